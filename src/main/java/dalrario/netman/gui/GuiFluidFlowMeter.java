/*
 * Shows the flow value from the "fv" tag and edits two values. The name is sent under "cn"
 * whenever its text changes. The buffer size is sent under "fs" only when Enter is pressed while
 * its field is focused. Server "cn" and "fs" tags overwrite both fields, so the shown buffer
 * follows the server. No GuiBase elements are added; all input goes through the overridden key and
 * mouse methods.
 */
package dalrario.netman.gui;

import java.io.IOException;

import org.lwjgl.input.Keyboard;

import dalrario.netman.proxy.ResourceLocationRegister;
import dalrario.netman.tileentity.TileEntityFluidFlowMeter;
import dalrario.netman.util.Vector2;

import net.minecraft.client.gui.GuiTextField;
import net.minecraft.inventory.Container;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

/**
 * Flow meter screen: flow per tick, a custom name and a numeric buffer size committed with Enter.
 */
public class GuiFluidFlowMeter extends GuiBase<TileEntityFluidFlowMeter>
{
	GuiTextField textf_customname;
	GuiTextField textf_buffer;
	
	/**
	 * Last "fv" value; 0 until the server sends one.
	 */
	int flux=0;

	public GuiFluidFlowMeter(Container inventorySlotsIn,TileEntityFluidFlowMeter _tileEntity) 
	{
		// Panel sprite at (100,165), 100 by 71 pixels.
		super(inventorySlotsIn,_tileEntity,new Vector2(100,165),new Vector2(100,71));
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		
		// Cleared and left empty: this screen has no IGuiElement widgets.
		elements.clear();
		
		if(textf_customname==null)textf_customname = new GuiTextField(0, this.field_146297_k.field_71466_p, 6, 52, 88, 12);
		// Built once, like the name field, so a value being typed survives later calls.
		if(textf_buffer==null)
		{
			textf_buffer = new GuiTextField(1, this.field_146297_k.field_71466_p, 72, 35, 26, 12);
			textf_buffer.func_146203_f(3);
		}
	}

	@Override
	public void reciveDataFromServer(NBTTagCompound nbt) 
	{
		if(nbt.func_74764_b("fv"))
		{
			flux = nbt.func_74762_e("fv");
		}
		// Data can arrive before func_73866_w_ has built the fields.
		if(textf_customname!=null && nbt.func_74764_b("cn"))
		{
			textf_customname.func_146180_a(nbt.func_74779_i("cn"));
		}
		if(textf_buffer!=null && nbt.func_74764_b("fs"))
		{
			// The int is written back as decimal text; e.g. 16 becomes "16".
			textf_buffer.func_146180_a(""+nbt.func_74762_e("fs"));
		}
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException 
	{		
		textf_customname.func_146192_a(mouseX, mouseY, mouseButton);
		// Both fields see every click, with absolute coordinates.
		textf_buffer.func_146192_a(mouseX, mouseY, mouseButton);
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
		
		// Only digits and Backspace reach the buffer field; other keys never change it.
		if("0123456789".indexOf(typedChar)!=-1 || keyCode == Keyboard.KEY_BACK)
            textf_buffer.func_146201_a(typedChar, keyCode);
		
		if (textf_buffer.func_146206_l() && keyCode == Keyboard.KEY_RETURN)
		{
		// Default kept when parsing fails.
		int i =1;
           if(textf_buffer.func_146179_b()!=null || textf_buffer.func_146179_b()!="")
           {
            try
            {
            	// Empty text, or digits too large for an int, throw and fall to the catch below,
            	// giving 1.
            	i=Integer.parseInt(textf_buffer.func_146179_b());
            }
            catch(NumberFormatException e)
            {
            	i=1;
            }
           }
            // Values above 255 become 255 and values of 0 or less become 1; e.g. 999 gives 255.
            if(i>255)i=255;
            if(i<=0)i=1;
            // The clamped value is written back so the field shows what is sent; e.g. "0" becomes
            // "1".
            textf_buffer.func_146180_a(""+i);
            
            NBTTagCompound nbt = new NBTTagCompound();
            nbt.func_74768_a("fs", i);
			this.sendInfo(nbt);
            textf_buffer.func_146195_b(false);
        }
		
		// A focused field keeps its keys from the container (its inventory key closes the screen).
		if(keyCode==Keyboard.KEY_ESCAPE || !textf_customname.func_146206_l() && !textf_buffer.func_146206_l())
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
	    func_73731_b(this.field_146297_k.field_71466_p, "buffer size:", x+6, y+37, 16755200);
		func_73731_b(this.field_146297_k.field_71466_p, flux+" mB/Tick", x+9, y+10, 16777215);
		// Hint shown while the buffer field is focused; y+72 and y+80 lie below the 71-pixel
		// panel.
		if(textf_buffer.func_146206_l())
		{
		func_73731_b(this.field_146297_k.field_71466_p, "press enter for", x, y+72, 38143);
		func_73731_b(this.field_146297_k.field_71466_p, "validate your value", x, y+80, 38143);
		
		}
		
		textf_customname.field_146209_f=x+6;
		textf_customname.field_146210_g=y+52;
		textf_customname.func_146194_f();
		
		// Both fields are re-placed every frame to follow the centred panel.
		textf_buffer.field_146209_f=x+68;
		textf_buffer.field_146210_g=y+35;
		textf_buffer.func_146194_f();
	}

	@Override
	protected void update() 
	{
		textf_customname.func_146178_a();
		// Both fields are ticked once per screen tick.
		textf_buffer.func_146178_a();
	}
}
