/*
 * Runs the mod inside a game started by the example. reset puts a player at (0.5, 64, 5.5) turned
 * to yaw 180, south of POS, so blocks placed at POS face south and BEHIND is the block they read.
 * place and put set blocks; open, click and type act on the screen as the player; tick runs the
 * game; and lines reads what the screen drew. Tank and Battery are minimal fluid and energy
 * storages that answer on every side.
 */
package dalrario.netman;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

import dalrario.netman.example.Example;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

/**
 * The host's part in the tests: the mod loaded as the example loads it, a new world with a player
 * south of the blocks looking north (so placed machines face south), and a tank and a battery of
 * another mod.
 */
public class Host {
    public static final Minecraft mc = Minecraft.func_71410_x();
    public static final Fluid WATER = new Fluid("water", null, null);
    public static final BlockPos POS = new BlockPos(0, 64, 0);
    /** Behind a machine at POS that faces south. */
    public static final BlockPos BEHIND = POS.func_177972_a(EnumFacing.NORTH);
    public static EntityPlayerMP player;
    public static World world;

    public static void reset() throws Exception {
        Example.load();
        // z 5.5 is south of POS at z 0, and yaw 180 looks north, so a machine placed at POS faces
        // south toward the player.
        player = Example.join(0.5, 64, 5.5, 180);
        world = player.field_70170_p;
    }

    @SuppressWarnings("unchecked")
    public static <T extends TileEntity> T place(String block, BlockPos pos) {
        Example.place(player, Example.block(block), pos);
        // The cast is unchecked: the caller's variable type must match the tile the block makes,
        // or the test fails at the assignment.
        return (T) world.func_175625_s(pos);
    }

    /** Sets a tile of another mod at pos, as its block would, and tells the neighbours. */
    public static <T extends TileEntity> T put(BlockPos pos, T tile) {
        world.func_175690_a(pos, tile);
        // Tests that put a tank after placing a machine rely on this notice to give the machine
        // its target.
        world.func_175685_c(pos, null, true);
        return tile;
    }

    public static GuiScreen open(BlockPos pos) {
        Example.use(player, pos);
        // One tick lets the use reach the game and the screen appear before the current screen is
        // returned.
        tick(1);
        return mc.field_71462_r;
    }

    public static void tick(int n) {
        for (int i = 0; i < n; i++)
            mc.tick();
    }

    /** Draws the open screen and returns the texts it drew. */
    public static List<String> lines() {
        // Clearing first keeps only the texts of this draw; the copy means later draws do not
        // change the returned list.
        mc.field_71466_p.lines.clear();
        mc.field_71462_r.func_73863_a(0, 0, 0f);
        return new ArrayList<String>(mc.field_71466_p.lines);
    }

    /** Clicks at (x, y) relative to the centred panel of the given size. */
    public static void click(int xSize, int ySize, int x, int y) throws IOException {
        // Example: for a panel 100 wide, x 70 lands at half of (screen width - 100) plus 70, the
        // same centring that Tools.GetMouseLocalisation undoes.
        mc.field_71462_r.click((mc.field_71443_c - xSize) / 2 + x, (mc.field_71440_d - ySize) / 2 + y, 0);
    }

    /** Types the text; '\b' is Backspace, '\n' Enter and 'e' the inventory key. */
    public static void type(String text) throws IOException {
        for (char c : text.toCharArray())
            mc.field_71462_r.type(c, c == '\b' ? Keyboard.KEY_BACK : c == '\n' ? Keyboard.KEY_RETURN : c == 'e' ? Keyboard.KEY_E : 0);
    }

    public static FluidStack water(int amount) {
        return new FluidStack(WATER, amount);
    }

    public static class Tank extends TileEntity implements IFluidHandler, IFluidTankProperties {
        final int capacity;
        public FluidStack contents;

        public Tank(int capacity) {
            this.capacity = capacity;
        }

        @Override
        public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
            // Answers for fluids whatever the facing, so any face of a machine can reach it.
            return capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
            return hasCapability(capability, facing) ? (T) this : null;
        }

        @Override
        public IFluidTankProperties[] getTankProperties() {
            return new IFluidTankProperties[] { this };
        }

        @Override
        public int fill(FluidStack resource, boolean doFill) {
            int amount = contents == null ? 0 : contents.amount;
            // Takes no more than the room left, whatever the fluid: with 1000 capacity and 300
            // held, an offer of 900 takes 700.
            int accepted = Math.min(resource.amount, capacity - amount);
            // A simulated fill or a full tank leaves contents untouched; otherwise a new stack
            // replaces the old one.
            if (doFill && accepted > 0)
                contents = new FluidStack(resource, amount + accepted);
            return accepted;
        }

        @Override
        public FluidStack drain(FluidStack resource, boolean doDrain) {
            // It never gives fluid back, which matches canDrain returning false.
            return null;
        }

        @Override
        public FluidStack drain(int maxDrain, boolean doDrain) {
            return null;
        }

        @Override
        public FluidStack getContents() {
            return contents;
        }

        @Override
        public int getCapacity() {
            return capacity;
        }

        @Override
        public boolean canFill() {
            return true;
        }

        @Override
        public boolean canDrain() {
            return false;
        }

        @Override
        public boolean canFillFluidType(FluidStack fluidStack) {
            return true;
        }

        @Override
        public boolean canDrainFluidType(FluidStack fluidStack) {
            return false;
        }
    }

    public static class Battery extends TileEntity implements IEnergyStorage {
        final int capacity;
        public int stored;

        public Battery(int capacity, int stored) {
            this.capacity = capacity;
            this.stored = stored;
        }

        @Override
        public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
            // Offers energy on every side, facing ignored.
            return capability == CapabilityEnergy.ENERGY;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
            return hasCapability(capability, facing) ? (T) this : null;
        }

        @Override
        public int receiveEnergy(int maxReceive, boolean simulate) {
            // With capacity 1000 and 900 stored, receiving 300 takes 100.
            int accepted = Math.min(maxReceive, capacity - stored);
            if (!simulate)
                stored += accepted;
            return accepted;
        }

        @Override
        public int extractEnergy(int maxExtract, boolean simulate) {
            // Gives at most what is stored: with 900 stored, asking for 1000 gives 900.
            int given = Math.min(maxExtract, stored);
            if (!simulate)
                stored -= given;
            return given;
        }

        @Override
        public int getEnergyStored() {
            return stored;
        }

        @Override
        public int getMaxEnergyStored() {
            return capacity;
        }

        @Override
        public boolean canExtract() {
            return true;
        }

        @Override
        public boolean canReceive() {
            return true;
        }
    }
}
