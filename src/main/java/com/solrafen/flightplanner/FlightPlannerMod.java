/*
 * Mod entry point. On the client distribution only, the constructor puts the key-input handler and
 * the HUD overlay on Forge's game event bus and adds an empty overlay-registration listener on the
 * mod bus. Pressing P while f_91080_ is null opens a FlightPlannerScreen.
 */
package com.solrafen.flightplanner;

import com.solrafen.flightplanner.client.FlightHUDOverlay;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.lwjgl.glfw.GLFW;

@Mod(FlightPlannerMod.MODID)
public class FlightPlannerMod {
    public static final String MODID = "flightplanner";

    public FlightPlannerMod() {
        // Register client-side events
        if (FMLEnvironment.dist == Dist.CLIENT) {
            ClientEvents.register();
            MinecraftForge.EVENT_BUS.register(FlightHUDOverlay.class);
        }
    }

    public static class ClientEvents {
        public static void register() {
            MinecraftForge.EVENT_BUS.register(ClientEvents.class);
            FMLJavaModLoadingContext.get().getModEventBus().addListener(ClientEvents::registerOverlays);
        }

        @SubscribeEvent
        public static void onKeyInput(InputEvent.Key event) {
            // Only the GLFW press action counts, so the repeat events sent while P is held do not
            // reopen the screen; f_91080_ must also be null.
            if (event.getKey() == GLFW.GLFW_KEY_P && event.getAction() == GLFW.GLFW_PRESS && Minecraft.m_91087_().f_91080_ == null) {
                Minecraft.m_91087_().m_91152_(new FlightPlannerScreen());
            }
        }

        public static void registerOverlays(RegisterGuiOverlaysEvent event) {
            // No overlays are registered here
        }
    }
}
