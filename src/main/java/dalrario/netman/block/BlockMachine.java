/*
 * Registers a plain BBase block named blockmachine whose only override returns the block itself
 * from getBlock.
 */
package dalrario.netman.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockMachine extends BBase {

    public BlockMachine() {
        super(Material.field_151573_f, "blockmachine");
    }

    @Override
    public Block getBlock() {
        return this;
    }

}
