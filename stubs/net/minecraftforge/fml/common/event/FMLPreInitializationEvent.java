// Stand-in for Forge 1.12.2: only what the mod calls.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {}
