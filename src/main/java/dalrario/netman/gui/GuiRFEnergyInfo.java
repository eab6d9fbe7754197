/*
 * Shows stored and maximum RF from the "ev" and "em" tags as a ratio and as a percentage. The name
 * is edited here and sent under "cn" when its text object changes. A "cn" tag from the server
 * overwrites it. No GuiBase elements are added.
 */
package dalrario.netman.gui;

import java.io.IOException;
import java.text.DecimalFormat;

import org.lwjgl.input.Keyboard;

import dalrario.netman.proxy.ResourceLocationRegister;
import dalrario.netman.tileentity.TileEntityRFEnergyInfo;
import dalrario.netman.util.Vector2;

import net.minecraft.client.gui.GuiTextField;
import net.minecraft.inventory.Container;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public class GuiRFEnergyInfo extends GuiBase<TileEntityRFEnergyInfo>
{
	GuiTextField textf_customname;

	/**
	 * Both stay 0 until the server sends "ev" and "em".
	 */
	int energy=0;
	int energyMax=0;
	/**
	 * At most two decimals; e.g. one third prints as 33.33.
	 */
	DecimalFormat format = new DecimalFormat("##.##");
	
	public GuiRFEnergyInfo(Container inventorySlotsIn,TileEntityRFEnergyInfo _tileEntity) 
	{
		// Panel sprite at (80,112), 156 by 53 pixels.
		super(inventorySlotsIn,_tileEntity,new Vector2(80,112),new Vector2(156,53));
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		
		// Left empty: the screen has no IGuiElement widgets.
		elements.clear();
		
		if(textf_customname==null)textf_customname = new GuiTextField(0, this.field_146297_k.field_71466_p, 6, 47, 88, 12);
	}

	@Override
	public void reciveDataFromServer(NBTTagCompound nbt) 
	{
		if(nbt.func_74764_b("ev"))
		{
			energy = nbt.func_74762_e("ev");
		}
		if(nbt.func_74764_b("em"))
		{
			energyMax = nbt.func_74762_e("em");
		}
		// Data can arrive before func_73866_w_ has built the field.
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
		// Reference comparison: only a replaced text object sends "cn".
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
		return ResourceLocationRegister.texture_rf_guis;
	}

	@Override
	protected void drawelements(int x, int y)
	{
		func_73731_b(this.field_146297_k.field_71466_p, energy+"/"+energyMax+" RF", x+9, y+10, 16777215);
		// A zero maximum gives 0 with no division; e.g. 2500 of 10000 gives 25 and prints "25 %".
		func_73731_b(this.field_146297_k.field_71466_p, format.format(energyMax==0?0f:((float)energy/energyMax)*100f)+" %", x+9, y+23, 16777215);
		textf_customname.field_146209_f=x+6;
		// Drawn at y+34 every frame, whatever position it was created with.
		textf_customname.field_146210_g=y+34;
		textf_customname.func_146194_f();
	}

	@Override
	protected void update() 
	{
		textf_customname.func_146178_a();
	}
}
