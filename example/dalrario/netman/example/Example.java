package dalrario.netman.example;

import java.io.File;
import java.nio.file.Files;

import dalrario.netman.core.NetworksManager;
import dalrario.netman.util.IBlockRegister;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Runs the mod on the stand-in host (stubs/): plays FML's part (loads the mod) and a player's
 * (places a controller, a cable and a fluid counter, right-clicks the counter), then prints what
 * the counter's screen draws.
 */
public class Example {

    /**
     * FML's part: creates the mod, sets INSTANCE and runs pre-init, once.
     */
    public static void load() throws Exception {
        if (NetworksManager.INSTANCE != null)
            return;
        DimensionManager.setCurrentSaveRootDirectory(Files.createTempDirectory("netman-save").toFile());
        NetworksManager.INSTANCE = new NetworksManager();
        NetworksManager.INSTANCE.preInit(new FMLPreInitializationEvent());
    }

    /**
     * A player in a new world, standing at (x, y, z) and looking towards yaw.
     */
    public static EntityPlayerMP join(double x, double y, double z, float yaw) {
        EntityPlayerMP player = new EntityPlayerMP(new World());
        player.field_70165_t = x;
        player.field_70163_u = y;
        player.field_70161_v = z;
        player.field_70177_z = yaw;
        Minecraft.func_71410_x().field_71462_r = null;
        Minecraft.func_71410_x().field_71439_g = player;
        return player;
    }

    /**
     * Places the block as a player does with its item; false when the block refuses the place.
     */
    public static boolean place(EntityPlayerMP player, Block block, BlockPos pos) {
        World world = player.field_70170_p;
        if (!block.func_176196_c(world, pos))
            return false;
        IBlockState state = block.func_176223_P();
        world.func_175656_a(pos, state);
        block.func_180633_a(world, pos, state, player, new ItemStack(((IBlockRegister) block).getItem()));
        return true;
    }

    /**
     * Right-clicks the block at pos.
     */
    public static void use(EntityPlayerMP player, BlockPos pos) {
        IBlockState state = player.field_70170_p.func_180495_p(pos);
        state.func_177230_c().func_180639_a(player.field_70170_p, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP,
                0.5f, 0.5f, 0.5f);
    }

    public static Block block(String name) {
        for (Block block : ForgeRegistries.BLOCKS.getValues())
            if (block.getRegistryName().func_110623_a().equals(name))
                return block;
        throw new IllegalArgumentException(name);
    }

    public static void main(String[] args) throws Exception {
        load();
        // The player stands south of the blocks and looks north, so the counter faces it.
        EntityPlayerMP player = join(2.5, 64, 5.5, 180);
        place(player, block("controller"), new BlockPos(0, 64, 0));
        place(player, block("cable"), new BlockPos(1, 64, 0));
        place(player, block("fluidcounter"), new BlockPos(2, 64, 0));
        use(player, new BlockPos(2, 64, 0));
        Minecraft mc = Minecraft.func_71410_x();
        mc.tick();
        mc.field_71466_p.lines.clear();
        mc.field_71462_r.func_73863_a(0, 0, 0f);
        System.out.println("Screen: " + mc.field_71462_r.getClass().getSimpleName());
        for (String line : mc.field_71466_p.lines)
            System.out.println(line);
    }
}
