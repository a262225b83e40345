/*
 * Registers FlightHUDOverlay's static event handlers on Forge's game event bus when init() is
 * called. The class is annotated as a client-only subscriber on the mod bus.
 */
package com.solrafen.flightplanner;

import com.solrafen.flightplanner.client.FlightHUDOverlay;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = FlightPlannerMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FlightPlannerClient {
    public static void init() {
        MinecraftForge.EVENT_BUS.register(FlightHUDOverlay.class);
    }
}
