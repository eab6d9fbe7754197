/*
 * Valve screen with a two-position switch, an indicator and an editable name. Clicking the switch
 * sends its new position under "vp". A "vp" tag from the server sets the switch. The indicator
 * reads buttonSW.sw_pos through an IEventIn and keeps no copy, so it tracks the switch whichever
 * side changed it. Name edits go out under "cn" whenever the text object changes.
 */
package dalrario.netman.gui;

import java.io.IOException;

import org.lwjgl.input.Keyboard;

import dalrario.netman.eventio.IEventIn;
import dalrario.netman.eventio.IEventOut;
import dalrario.netman.gui.util.GEBistableButton;
import dalrario.netman.gui.util.GEIndicator;
import dalrario.netman.proxy.ResourceLocationRegister;
import dalrario.netman.tileentity.TileEntityFluidValve;
import dalrario.netman.util.Vector2;

import net.minecraft.client.gui.GuiTextField;
import net.minecraft.inventory.Container;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public class GuiFluidValve extends GuiBase<TileEntityFluidValve>
{
	GuiTextField textf_customname;
	
	/**
	 * Its mouse position comes from the shared mouspos, so it needs no coordinates of its own.
	 */
	GEBistableButton buttonSW = new GEBistableButton(new Vector2(7,31),new Vector2(7,53), mouspos ,new IEventOut<Boolean>() 
	{
		@Override
		public void event(Boolean bool) {
			NBTTagCompound nbt = new NBTTagCompound();
			// The Boolean from the button is sent unchanged.
			nbt.func_74757_a("vp", bool);
			sendInfo(nbt);
		}
	});
	
	GEIndicator indicator = new GEIndicator(new Vector2(8,8),new IEventIn<Boolean>() {
		
		@Override
		public Boolean event() {
			// Read at call time, so buttonSW is set by then and server changes show without extra
			// code.
			return buttonSW.sw_pos;
		}
	});
	
	public GuiFluidValve(Container inventorySlotsIn,TileEntityFluidValve te)
	{
		// Panel sprite at (0,0) in the texture, 80 by 112 pixels.
		super(inventorySlotsIn,te,new Vector2(0,0),new Vector2(80,112));
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Cleared before re-adding so repeated calls keep exactly the two elements.
		elements.clear();
		
		elements.add(buttonSW);
		elements.add(indicator);
		
		// Created only on the first call so the typed name survives.
		if(textf_customname==null)textf_customname = new GuiTextField(0, this.field_146297_k.field_71466_p, 6, 83, 69, 12);
	}

	@Override
	public void reciveDataFromServer(NBTTagCompound nbt)
	{
		if(nbt.func_74764_b("vp"))
		{
			// Updates local state only; nothing is sent back.
			buttonSW.sw_pos=nbt.func_74767_n("vp");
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
		// Reference comparison: only a replaced text object triggers a "cn" send.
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
		// Re-placed every frame to follow the centred panel.
		textf_customname.field_146209_f=x+6;
		textf_customname.field_146210_g=y+83;
		textf_customname.func_146194_f();
	}

	@Override
	protected void update() 
	{
		textf_customname.func_146178_a();
	}
}
