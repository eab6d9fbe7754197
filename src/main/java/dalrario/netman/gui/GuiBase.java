/*
 * Base screen for the tile GUIs. It centres a panel cut from a sprite sheet, draws a list of
 * IGuiElement widgets and routes clicks and keys to them, leaving the texture, extra drawing,
 * per-tick work and server data to subclasses. The constructor tells the server this screen is
 * open for the tile. sendInfo sends NBT edits back for the same tile, and reciveDataFromServer
 * (from IGUITileSync) takes server state. Each tick the shared mouspos vector is refreshed before
 * the subclass and element updates, so widgets that hold it read the current panel-local mouse
 * position.
 */
package dalrario.netman.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import dalrario.netman.gui.util.IGuiElement;
import dalrario.netman.util.IGUITileSync;
import dalrario.netman.util.NetworkUtils;
import dalrario.netman.util.Tools;
import dalrario.netman.util.Vector2;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class GuiBase<T extends TileEntity> extends GuiContainer implements IGUITileSync
{
	T tileEntity;
	
	/**
	 * Mutated in place and shared: subclasses hand this same instance to their buttons, so
	 * replacing the object would leave them reading an old vector.
	 */
	Vector2 mouspos = new Vector2();
	
	/**
	 * Handled in list order; for clicks and keys, the first element that returns true stops
	 * dispatch to later ones.
	 */
	List<IGuiElement> elements = new ArrayList<IGuiElement>();
	
	/**
	 * Top-left corner of the panel inside the bound texture.
	 */
	int xSprite;
	int ySprite;
	
	public GuiBase(Container inventorySlotsIn,T _tileEntity,Vector2 spritePos,Vector2 guiSize) 
	{
		super(inventorySlotsIn);
		tileEntity = _tileEntity;
		xSprite=spritePos.x;
		ySprite=spritePos.y;
		field_146999_f=guiSize.x;
		field_147000_g=guiSize.y;
		// Runs before any subclass field initialiser or func_73866_w_, so subclass text fields are
		// still null at this point.
		NetworkUtils.sendToServerPlayerAsOpenGUI(tileEntity, this);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) 
	{
		func_146276_q_();
		this.field_146297_k.field_71446_o.func_110577_a(getBindTexture());
		// Centres the panel; e.g. a 320-wide screen and a 100-wide panel give x = (320-100)/2 =
		// 110.
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		
		// Background first, then elements, then subclass drawing, so later layers draw over
		// earlier ones.
		this.func_73729_b(x, y, xSprite, ySprite, this.field_146999_f, this.field_147000_g);
	    for(IGuiElement e : elements)
	    {
	    	e.draw(this.field_146297_k,this, x, y);
	    }
	    drawelements(x,y);
	}
	
	protected abstract ResourceLocation  getBindTexture();
	protected abstract void drawelements(int x,int y); 
	
	@Override
	public Class<? extends TileEntity> tileEntityLink() 
	{
		return tileEntity.getClass();
	}
	
	@Override
	public void func_175273_b(Minecraft mcIn, int w, int h) 
	{
		for(IGuiElement e : elements)
	    {
	    	e.resize(w, h);
	    }
		super.func_175273_b(mcIn, w, h);
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException 
	{
		// Same centring as drawing, so elements get panel-local coordinates; e.g. mouse x 150 with
		// x 110 gives 40.
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		
	    for(IGuiElement e : elements)
	    {
	    	if(e.eventMouse(mouseX-x, mouseY-y, mouseButton))
	    	{
	    		break;
	    	}
	    }
		// Still called when an element consumed the click.
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException 
	{ 
	    for(IGuiElement e : elements)
	    {
	    	if(e.eventKeyboard(typedChar, keyCode))
	    	{
	    		break;
	    	}
	    }
		super.func_73869_a(typedChar, keyCode);
	}
	
	@Override
	public void func_73876_c() 
	{
		// Refreshed before the updates below so they all see this tick's position.
		Tools.GetMouseLocalisation(mouspos, field_146294_l, field_146295_m, field_146999_f, field_147000_g);
		update();
		for(IGuiElement e : elements)
	    {
			e.update();
	    }
		super.func_73876_c();
	}
	
	protected abstract void update();
	
	public void sendInfo(NBTTagCompound nbt) {NetworkUtils.sendToServerTheData(tileEntity, this, nbt);}
}
