package dalrario.netman.gui;

import java.io.IOException;

import org.lwjgl.input.Keyboard;

import dalrario.netman.proxy.ResourceLocationRegister;
import dalrario.netman.tileentity.TileEntityFluidStorageInfo;
import dalrario.netman.util.Vector2;

import net.minecraft.client.gui.GuiTextField;
import net.minecraft.inventory.Container;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

/**
 * Screen showing each tank's fluid, amount and capacity, with a custom name field.
 */
public class GuiFluidStorageInfo extends GuiBase<TileEntityFluidStorageInfo>
{
	GuiTextField textf_customname;

	/**
	 * The tank data as the tile sends it: "tn", then "t0", "t1"... each with "c", "a" and "f".
	 */
	NBTTagCompound tanks = new NBTTagCompound();

	public GuiFluidStorageInfo(Container inventorySlotsIn,TileEntityFluidStorageInfo _tileEntity) 
	{
		// Same sprite position and size as the energy info screen, taken from the fluid texture.
		super(inventorySlotsIn,_tileEntity,new Vector2(80,112),new Vector2(156,53));
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		
		elements.clear();
		
		if(textf_customname==null)textf_customname = new GuiTextField(0, this.field_146297_k.field_71466_p, 6, 34, 88, 12);
	}

	@Override
	public void reciveDataFromServer(NBTTagCompound nbt) 
	{
		// The tank data always arrives whole.
		if(nbt.func_74764_b("tn"))
		{
			tanks = nbt;
		}
		if(textf_customname!=null && nbt.func_74764_b("cn"))
		{
			textf_customname.func_146180_a(nbt.func_74779_i("cn"));
		}
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException 
	{		
		textf_customname.func_146192_a(mouseX, mouseY, mouseButton);
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException 
	{
		String before = textf_customname.func_146179_b();
		textf_customname.func_146201_a(typedChar, keyCode);
		if(before!=textf_customname.func_146179_b())
		{
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74778_a("cn", textf_customname.func_146179_b());
			this.sendInfo(nbt);
		}
		
		// A focused field keeps its keys from the container (its inventory key closes the screen).
		if(keyCode==Keyboard.KEY_ESCAPE || !textf_customname.func_146206_l())
			super.func_73869_a(typedChar, keyCode);
	}

	@Override
	protected ResourceLocation getBindTexture() 
	{
		return ResourceLocationRegister.texture_fluid_guis;
	}

	@Override
	protected void drawelements(int x, int y)
	{
		int count = tanks.func_74762_e("tn");
		if(count==0)
			func_73731_b(this.field_146297_k.field_71466_p, "no tank", x+9, y+10, 16777215);
		for(int i=0;i<count;i++)
		{
			NBTTagCompound tank = tanks.func_74775_l("t"+i);
			String fluid = tank.func_74779_i("f");
			func_73731_b(this.field_146297_k.field_71466_p, (fluid.isEmpty()?"empty":fluid)+" "+tank.func_74762_e("a")+"/"+tank.func_74762_e("c")+" mB", x+9, y+10+i*10, 16777215);
		}
		textf_customname.field_146209_f=x+6;
		textf_customname.field_146210_g=y+34;
		textf_customname.func_146194_f();
	}

	@Override
	protected void update() 
	{
		textf_customname.func_146178_a();
	}
}
