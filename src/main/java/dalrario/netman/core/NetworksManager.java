/*
 * Entry point of the mod. FML sets INSTANCE and calls preInit, and all registration happens in
 * that one call. preInit registers each block in its array together with the block's item and, for
 * ITileRegister blocks, each tile class. It then registers the resources item, then the message
 * channel with its four handlers, and last the screen handler. A block left out of the array is
 * never registered.
 */
package dalrario.netman.core;

import dalrario.netman.block.BlockCable;
import dalrario.netman.block.BlockController;
import dalrario.netman.block.BlockFluidCounter;
import dalrario.netman.block.BlockFluidFlowMeter;
import dalrario.netman.block.BlockFluidStorageInfo;
import dalrario.netman.block.BlockFluidValve;
import dalrario.netman.block.BlockMachine;
import dalrario.netman.block.BlockRFCounter;
import dalrario.netman.block.BlockRFEnergyInfo;
import dalrario.netman.block.BlockRFFluxMeter;
import dalrario.netman.item.NMItems;
import dalrario.netman.message.ClientHandlerTerminalProject;
import dalrario.netman.message.ClientHandlerTileSync;
import dalrario.netman.message.NetworkTerminalProject;
import dalrario.netman.message.NetworkTileSync;
import dalrario.netman.message.ServerHandlerTerminalProject;
import dalrario.netman.message.ServerHandlerTileSync;
import dalrario.netman.util.GuiUtils;
import dalrario.netman.util.IBlockRegister;
import dalrario.netman.util.ITileRegister;
import dalrario.netman.util.TileNamed;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The mod: registers its blocks with their items and tile entities, its item, its network channel
 * and its screens.
 */
@Mod(modid = NetworksManager.MODID, name = "Networks Manager", version = "1.0")
public class NetworksManager {

    /**
     * Namespace used here for block and item registry names, tile ids and the channel name, and in
     * ResourceLocationRegister for texture paths.
     */
    public static final String MODID = "netman";

    @Mod.Instance(MODID)
    public static NetworksManager INSTANCE;

    /**
     * Assigned in preInit and null before it, so nothing can send messages through it until
     * pre-init has run.
     */
    public static SimpleNetworkWrapper network;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Each entry supplies its own block and item through IBlockRegister; the array order is
        // only the registration order.
        IBlockRegister[] blocks = { new BlockCable(), new BlockController(), new BlockMachine(), new BlockFluidCounter(),
                new BlockFluidFlowMeter(), new BlockFluidStorageInfo(), new BlockFluidValve(), new BlockRFCounter(),
                new BlockRFEnergyInfo(), new BlockRFFluxMeter() };
        for (IBlockRegister block : blocks) {
            ForgeRegistries.BLOCKS.register(block.getBlock());
            ForgeRegistries.ITEMS.register(block.getItem());
            // Tile ids are MODID plus the TileNamed name, for example netman:rfcounter for
            // BlockRFCounter's tile.
            if (block instanceof ITileRegister)
                for (TileNamed tile : ((ITileRegister) block).getTilesEntity())
                    GameRegistry.registerTileEntity(tile.tile, new ResourceLocation(MODID, tile.name));
        }
        // This item has no block, so the loop above cannot reach it and it is registered on its
        // own.
        ForgeRegistries.ITEMS.register(NMItems.resources);

        network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
        // Discriminators 0 to 3 pair each message class with one handler per side: NetworkTileSync
        // uses 0 towards the server and 1 towards the client, and NetworkTerminalProject uses 2
        // and 3. Both ends must register the same numbers for the same classes.
        network.registerMessage(ServerHandlerTileSync.class, NetworkTileSync.class, 0, Side.SERVER);
        network.registerMessage(ClientHandlerTileSync.class, NetworkTileSync.class, 1, Side.CLIENT);
        network.registerMessage(ServerHandlerTerminalProject.class, NetworkTerminalProject.class, 2, Side.SERVER);
        network.registerMessage(ClientHandlerTerminalProject.class, NetworkTerminalProject.class, 3, Side.CLIENT);

        // The ID argument is ignored on both sides: GuiUtils picks the container or the screen
        // from the block at (x, y, z), so the position alone decides what opens.
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new IGuiHandler() {
            @Override
            public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
                return GuiUtils.getContainer(world, new BlockPos(x, y, z));
            }

            @Override
            public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
                return GuiUtils.getGuiContainer(world, new BlockPos(x, y, z));
            }
        });
    }
}
