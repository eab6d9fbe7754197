/*
 * Fluid counter screen. It shows a per-tick amount, a zero button and an editable name. The
 * server's "cm" tag sets the amount as a long and "cn" sets the name. The button sends "z0" =
 * true, and each change to the name sends the whole new text under "cn". The button reaches
 * drawing and input through GuiBase's elements list, rebuilt on each func_73866_w_.
 */
package dalrario.netman.gui;

import java.io.IOException;

import org.lwjgl.input.Keyboard;

import dalrario.netman.eventio.IEventVoid;
import dalrario.netman.gui.util.GEButtonZero;
import dalrario.netman.proxy.ResourceLocationRegister;
import dalrario.netman.tileentity.TileEntityFluidCounter;
import dalrario.netman.util.Tools;
import dalrario.netman.util.Vector2;

import net.minecraft.client.gui.GuiTextField;
import net.minecraft.inventory.Container;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public class GuiFluidCounter extends GuiBase<TileEntityFluidCounter>
{
	/**
	 * Created once in func_73866_w_, then moved to the panel origin on each draw.
	 */
	GuiTextField textf_customname;
	
	/**
	 * Last value from the "cm" tag; 0 until the server sends one.
	 */
	long consomation = 0;
	
	/**
	 * Built in a field initialiser; mouspos is already set because GuiBase's fields initialise
	 * first.
	 */
	GEButtonZero button_zero = new GEButtonZero(new Vector2(83,8),mouspos,new IEventVoid() 
	{
		@Override
		public void event() {
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74757_a("z0", true);
			sendInfo(nbt);
		}
	});
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Cleared before re-adding so repeated calls never hold the button twice.
		elements.clear();
		
		elements.add(button_zero);
		
		// Created only on the first call so the typed name survives later calls.
		if(textf_customname==null)textf_customname = new GuiTextField(0, this.field_146297_k.field_71466_p, 6, 47, 88, 12);
	}

	@Override
	public void reciveDataFromServer(NBTTagCompound nbt) 
	{
		if(nbt.func_74764_b("cm"))
		{
			consomation = nbt.func_74763_f("cm");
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
		// Gets absolute mouse coordinates, matching the absolute position set in drawelements.
		textf_customname.func_146192_a(mouseX, mouseY, mouseButton);
		
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException 
	{
		String before = textf_customname.func_146179_b();
		textf_customname.func_146201_a(typedChar, keyCode);
		// != compares String references: a key that leaves the text object in place sends nothing,
		// a new string sends the full name.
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
	
	public GuiFluidCounter(Container inventorySlotsIn,TileEntityFluidCounter te) 
	{
		// Panel sprite at (0,165) in the texture, 100 by 66 pixels.
		super(inventorySlotsIn,te,new Vector2(0,165),new Vector2(100,66));
	}

	@Override
	protected ResourceLocation getBindTexture() 
	{
		return ResourceLocationRegister.texture_fluid_guis;
	}

	@Override
	protected void drawelements(int x, int y)
	{
		func_73731_b(this.field_146297_k.field_71466_p, Tools.longFormatToString(consomation)+" mB.Tick", x+9, y+10, 16777215);
		// Re-placed every frame so the field follows the centred panel after a resize.
		textf_customname.field_146209_f=x+6;
		textf_customname.field_146210_g=y+47;
		textf_customname.func_146194_f();
	}

	@Override
	protected void update() 
	{
		// Ticks the name field once per screen tick, before GuiBase updates the elements.
		textf_customname.func_146178_a();
	}
}
