/*
 * Routes requests to turn JEI's item overlay on or off, but only after load() has marked JEI as
 * present. The JEI-dependent calls sit in the nested class. DisableOverlay records whether the
 * overlay was on, so ReApplyConfigurationOverlay can later turn it back on.
 */
package dalrario.netman.core;

import mezz.jei.config.Config;
import net.minecraftforge.fml.common.Optional;

public class JEIIntegration {

    static boolean ModLoaded = false;

    public static void ReApplyConfigurationOverlay() {
        // A NoSuchMethodError is swallowed because Optional.Method strips the target method when
        // JEI is absent.
        if (ModLoaded) try {
            Level2.ReApplyConfigurationOverlay();
        } catch (NoSuchMethodError er) {
        }
    }

    public static void EnableOverlay() {
        if (ModLoaded) try {
            Level2.EnableOverlay();
        } catch (NoSuchMethodError er) {
        }
    }

    public static void DisableOverlay() {
        if (ModLoaded) try {
            Level2.DisableOverlay();
        } catch (NoSuchMethodError er) {
        }
    }

    public static void load() {
        ModLoaded = true;
    }

    private static class Level2 {
        /**
         * This is true only when the last DisableOverlay call switched the overlay off.
         */
        static boolean isenable = false;
        static Class class_JEIClientConfig;
        static Object instance_JEIClientConfig;

        @Optional.Method(modid = "jei")
        public static void ReApplyConfigurationOverlay() {
            // The overlay is turned back on only if DisableOverlay turned it off and it is still
            // off.
            if (isenable && !Config.isOverlayEnabled()) Config.toggleOverlayEnabled();
        }

        @Optional.Method(modid = "jei")
        public static void EnableOverlay() {
            if (!Config.isOverlayEnabled()) {
                Config.toggleOverlayEnabled();
            }
        }

        @Optional.Method(modid = "jei")
        public static void DisableOverlay() {
            if (Config.isOverlayEnabled()) {
                isenable = true;
                Config.toggleOverlayEnabled();
            } else isenable = false;
        }
    }
}
