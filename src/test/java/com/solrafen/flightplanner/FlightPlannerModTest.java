/*
 * Each test builds a fresh client over a temporary game folder and loads the mod. It then acts
 * only through the game's entry points: key events on the Forge bus, clicks and frames on the open
 * screen, and files in the world folder. Assertions read what a frame recorded: its text lines in
 * the form "x,y #RRGGBB text" and its pixels. The flight plan is static, so it is cleared before
 * each test.
 */
package com.solrafen.flightplanner;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.solrafen.flightplanner.data.FlightPlanData;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Drives the mod as the game does, on the stand-in game in stubs/: events on the bus, clicks and frames on the screen. */
class FlightPlannerModTest {
    /**
     * Alpha sits at the origin, where the player starts, so its marker lands at the map centre.
     * Bravo is 60 blocks along +z.
     */
    private static final String AIRPORTS = "[{\"name\":\"Alpha\",\"x\":0,\"z\":0,\"dimension\":\"overworld\"},"
            + "{\"name\":\"Bravo\",\"x\":0,\"z\":60,\"dimension\":\"overworld\"}]";

    @TempDir
    Path gameDir;
    Minecraft mc;

    @BeforeEach
    void startGame() {
        // Building the client makes it the instance that the static getter returns, and a new bus
        // drops every listener from earlier tests.
        mc = new Minecraft(gameDir.toFile());
        MinecraftForge.EVENT_BUS = new EventBus();
        FMLEnvironment.dist = Dist.CLIENT;
        FlightPlanData.clear();
    }

    private void loadMod() {
        new FlightPlannerMod();
        // Posts the overlay registration on the mod bus, as the game's entry point does after
        // building the mod.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterGuiOverlaysEvent());
    }

    private void press(int key, int action) {
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, action));
    }

    private void openPlanner(String airports) throws Exception {
        if (airports != null) {
            // The world's save folder resolves to saves/world, so the planner reads its list from
            // here; null writes no file.
            Path file = gameDir.resolve("saves/world/flightplanner/airports.json");
            Files.createDirectories(file.getParent());
            Files.writeString(file, airports);
        }
        loadMod();
        press(GLFW_KEY_P, GLFW_PRESS);
    }

    private PoseStack frame() {
        PoseStack stack = new PoseStack();
        // Renders the open screen if there is one, otherwise the HUD alone, as a game frame would.
        if (mc.f_91080_ != null) mc.f_91080_.m_6305_(stack, 0, 0, 0);
        else MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(stack));
        return stack;
    }

    private String text() {
        return String.join("\n", frame().text);
    }

    // Clicks just below-left of where a label is drawn: on an airport's marker, or inside a button.
    private void click(String label) {
        // Throws if no line ends with the label. For Alpha, "114,106 ..." gives a click at
        // 110,110, the marker centre. For Start Flight, the label drawn at 224,156 gives 220,160,
        // inside the button.
        String line = frame().text.stream().filter(l -> l.endsWith(" " + label)).findFirst().orElseThrow();
        String[] xy = line.split(" ")[0].split(",");
        mc.f_91080_.m_6375_(Integer.parseInt(xy[0]) - 4, Integer.parseInt(xy[1]) + 4, 0);
    }

    private int pixel(PoseStack stack, int x, int y) {
        // Drops the top byte so colours compare as plain RGB.
        return stack.pixels.getRGB(x, y) & 0xFFFFFF;
    }

    @Test
    void loadsOnClientOnlyAndPOpensThePlanner() {
        loadMod();
        // Only a P press opens the planner: pressing O or releasing P does nothing.
        press(GLFW_KEY_O, GLFW_PRESS);
        press(GLFW_KEY_P, GLFW_RELEASE);
        assertNull(mc.f_91080_);
        press(GLFW_KEY_P, GLFW_PRESS);
        assertInstanceOf(FlightPlannerScreen.class, mc.f_91080_);
        Object open = mc.f_91080_;
        press(GLFW_KEY_P, GLFW_PRESS); // P typed while a screen is open
        assertSame(open, mc.f_91080_);

        mc.f_91080_ = null;
        // With a new bus and a dedicated-server dist, neither the P key nor the HUD does anything,
        // even while a flight is active.
        MinecraftForge.EVENT_BUS = new EventBus();
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        FlightPlanData.set(new FlightPlanData("ALBR1234", "Alpha", "Bravo", 60, 3));
        loadMod();
        press(GLFW_KEY_P, GLFW_PRESS);
        assertNull(mc.f_91080_);
        assertEquals("", text());
    }

    @Test
    void mapShowsTerrainAirportsAndThePickedRoute() throws Exception {
        // The map draws one pixel per block around 110,110, so this block at 5,5 shows at 115,115.
        // Pixel 20,20 is block -90,-90, plain grass.
        mc.f_91073_.setBlock(new BlockPos(5, 70, 5), new BlockState(new MaterialColor(0x123456)));
        openPlanner(AIRPORTS);
        PoseStack stack = frame();
        assertTrue(stack.text.contains("114,106 #FFFFFF Alpha"));
        assertEquals(0x123456, pixel(stack, 115, 115));
        assertEquals(0x7FB238, pixel(stack, 20, 20));
        assertEquals(0x00FF00, pixel(stack, 110, 110));

        click("Alpha");
        click("Bravo");
        stack = frame();
        // After the picks, the departure marker is at Alpha, the arrival marker is 60 pixels lower
        // at Bravo, and the route colour shows halfway at 110,140.
        assertEquals(0x0000FF, pixel(stack, 108, 108));
        assertEquals(0xFF0000, pixel(stack, 108, 168));
        assertEquals(0x00FFFF, pixel(stack, 110, 140));
    }

    @Test
    void clicksPickDepartureThenArrivalThenNewDeparture() throws Exception {
        openPlanner(AIRPORTS);
        // 300,5 is right of the map and above every button, so it must change nothing.
        mc.f_91080_.m_6375_(300, 5, 0);
        click("Alpha");
        assertFalse(text().contains("From:"));
        click("Bravo");
        String route = text();
        // Bravo lies along +z from Alpha, which the planner reports as 90° and South; the reverse
        // pair below gives North.
        assertTrue(route.matches("(?s).*Flight: ALBR\\d{4}\n.*From: Alpha\n.*To: Bravo\n.*Distance: 60.0 m\n"
                + ".*Direction: 90°\n.*ETA: 3 sec\n.*Heading: South\n.*"), route);

        // A third pick starts a new departure, so the route text disappears until an arrival is
        // picked again.
        click("Bravo");
        assertFalse(text().contains("From:"));
        click("Alpha");
        assertTrue(text().contains("From: Bravo"));
        assertTrue(text().contains("Heading: North"));
    }

    @Test
    void panelShowsWeatherAndMinimapAndNoAirportsWithoutTheirFile() throws Exception {
        openPlanner(null);
        assertEquals(5, frame().text.size()); // weather, minimap and the three buttons
        assertTrue(text().contains("Weather: Clear Skies"));
        assertTrue(text().contains("[Minimap Placeholder]"));
        // Weather is read again on each frame, and thunder wins over rain.
        mc.f_91073_.raining = true;
        assertTrue(text().contains("Weather: Rainy"));
        mc.f_91073_.thundering = true;
        assertTrue(text().contains("Weather: Thunderstorm"));
    }

    @Test
    void importWaypointsAddsAndSavesAirports() throws Exception {
        Path waypoints = gameDir.resolve("xaero/minimap/world/dim%0/waypoints.txt"); // the world's folder is saves/world
        openPlanner(null);
        // The first import runs with no file and the second with an unparseable one. Neither adds
        // an airport, so the frame keeps its five lines.
        click("Import Waypoints");
        Files.createDirectories(waypoints.getParent());
        Files.writeString(waypoints, "not json");
        click("Import Waypoints");
        assertEquals(5, frame().text.size());

        Files.writeString(waypoints, "[{\"name\":\"Delta\",\"x\":30.7,\"y\":70,\"z\":-20.2,\"dimension\":\"overworld\"}]");
        click("Import Waypoints");
        // Delta's 30.7,-20.2 is cut to 30,-20, and labels sit 4 right of and 4 above the marker:
        // 110+30+4 and 110-20-4 give 144,86.
        assertTrue(text().contains("144,86 #FFFFFF Delta"));
        // Closing and reopening builds a new screen that reloads the list, which shows that Delta
        // was saved.
        mc.m_91152_(null);
        press(GLFW_KEY_P, GLFW_PRESS);
        assertTrue(text().contains("144,86 #FFFFFF Delta"));
    }

    @Test
    void startFlightLogsItAndTheHudShowsItUntilCancelled() throws Exception {
        openPlanner(AIRPORTS);
        Path log = gameDir.resolve("flightlogs.txt");
        click("Alpha");
        // With only a departure picked, Start Flight keeps the screen open and neither sets a plan
        // nor writes the log.
        click("Start Flight");
        assertNotNull(mc.f_91080_);
        assertFalse(FlightPlanData.hasActiveFlight() || Files.exists(log));

        click("Bravo");
        // Two frames must show the same ID, and it must be the ID that is flown.
        List<String> planned = List.of(text(), text());
        click("Start Flight");
        assertNull(mc.f_91080_);
        FlightPlanData flight = FlightPlanData.get();
        planned.forEach(shown -> assertTrue(shown.contains("Flight: " + flight.getFlightID() + "\n"), shown)); // the shown ID stays and is flown
        assertEquals(List.of("Alpha", "Bravo", 60, 3), List.of(flight.getDeparture(), flight.getArrival(), flight.getDistance(), flight.getEta()));
        List<String> lines = Files.readAllLines(log);
        assertEquals(1, lines.size());
        assertTrue(lines.get(0).endsWith("] " + flight.getFlightID() + " | Alpha -> Bravo | 60.0 m | ETA: 3 sec"), lines.get(0));

        // After closing, the HUD shows six lines down from 10,10 in 10-pixel steps. The distance
        // is whole there while the log keeps 60.0, and the altitude 64 comes from the player's y.
        assertEquals(List.of("10,10 #FFFFFF Flight: " + flight.getFlightID(), "10,20 #FFFFFF From: Alpha", "10,30 #FFFFFF To: Bravo",
                "10,40 #FFFFFF Distance: 60 m", "10,50 #FFFFFF ETA: 3 sec", "10,60 #FFFFFF Altitude: 64 m"), frame().text);

        // P reopens the planner, and while it is open the HUD draws nothing even though a flight
        // is active.
        press(GLFW_KEY_P, GLFW_PRESS);
        PoseStack hud = new PoseStack();
        MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(hud));
        assertTrue(hud.text.isEmpty());
        // Cancel and then close: the HUD frame is now empty.
        click("Cancel Flight");
        mc.f_91080_.m_7379_();
        assertEquals("", text());
    }
}
