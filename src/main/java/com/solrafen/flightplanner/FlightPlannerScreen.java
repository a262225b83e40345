/*
 * Runs the flight planner screen, which loads the world's airport list once and draws it on a map
 * around the player's block. Clicks on map markers pick a departure and then an arrival. Once both
 * are picked, each frame adds the route panel and heading; weather and the minimap are drawn on
 * every frame. Start Flight turns the pair into the active FlightPlanData, logs it and closes the
 * screen. Cancel Flight clears that plan, and Import Waypoints appends external waypoints to the
 * same list and saves it. The list and the two picks are the state shared by rendering, clicks and
 * the buttons.
 */
package com.solrafen.flightplanner;

import com.solrafen.flightplanner.data.AirportDataManager;
import com.solrafen.flightplanner.data.FlightLogManager;
import com.solrafen.flightplanner.data.FlightPlanData;
import com.solrafen.flightplanner.gui.MiniMapRenderer;
import com.solrafen.flightplanner.gui.RoutePlanner;
import com.solrafen.flightplanner.gui.RoutePlannerUI;
import com.solrafen.flightplanner.gui.WeatherOverlay;
import com.solrafen.flightplanner.gui.WorldMapRenderer;
import com.solrafen.flightplanner.integration.WaypointIntegration;
import com.solrafen.flightplanner.integration.XaeroWaypointIntegration;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class FlightPlannerScreen extends Screen {

    /**
     * Both the panel's ETA and the started flight use this speed, so they agree: Alpha to Bravo,
     * 60 blocks apart, gives an ETA of 3 seconds.
     */
    private static final double CRUISE_SPEED = 20.0; // blocks per second
    /**
     * Screen pixels of the map's top-left corner. The map is MAP_SIZE pixels square, and the side
     * panel starts 10 pixels to its right, at 10 + 200 + 10 = 220.
     */
    private static final int MAP_X = 10;
    private static final int MAP_Z = 10;
    private static final int MAP_SIZE = 200;
    private static final int PANEL_X = MAP_X + MAP_SIZE + 10;

    /**
     * Loaded once when the screen is built. Import Waypoints adds to this same list and saves all
     * of it, so the list must stay modifiable.
     */
    private final List<AirportDataManager.AirportEntry> airports;
    /**
     * The click handler keeps this rule: selectedTo is set only while selectedFrom is set, and
     * picking a new departure clears it.
     */
    private AirportDataManager.AirportEntry selectedFrom;
    private AirportDataManager.AirportEntry selectedTo;

    /**
     * Uses the static client because f_96541_ is set only later, when the screen is initialised.
     */
    public FlightPlannerScreen() {
        super(Component.m_237113_("Flight Planner"));
        airports = AirportDataManager.loadAirports(Minecraft.m_91087_().m_91092_());
    }

    /**
     * Runs again on each initialisation, and the buttons sit 24 pixels apart in the panel. Cancel
     * Flight clears the plan but leaves the screen open.
     */
    @Override
    protected void m_7856_() {
        m_142416_(new Button(PANEL_X, 150, 120, 20, Component.m_237113_("Start Flight"), button -> startFlight()));
        m_142416_(new Button(PANEL_X, 174, 120, 20, Component.m_237113_("Cancel Flight"), button -> FlightPlanData.clear()));
        m_142416_(new Button(PANEL_X, 198, 120, 20, Component.m_237113_("Import Waypoints"), button -> importWaypoints()));
    }

    @Override
    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTick) {
        // The background goes first and the buttons (super) go last, so the buttons sit on top of
        // the map and the panel.
        m_7333_(stack);
        WorldMapRenderer.renderWorldMap(stack, f_96547_, playerX(), playerZ(), MAP_X, MAP_Z, MAP_SIZE, MAP_SIZE,
                airports, selectedFrom, selectedTo);
        if (selectedFrom != null && selectedTo != null) {
            // Route text appears only when both ends are picked. Its heading line goes at y 70,
            // below the route info drawn from y 10.
            RoutePlannerUI.renderRouteInfo(stack, f_96547_, PANEL_X, 10, selectedFrom, selectedTo, CRUISE_SPEED);
            f_96547_.m_92883_(stack, "Heading: " + RoutePlanner.calculateDirection(selectedFrom, selectedTo), PANEL_X, 70, 0xFFFFFF);
        }
        WeatherOverlay.renderWeather(stack, f_96547_, PANEL_X, 90);
        MiniMapRenderer.renderMinimap(stack, f_96547_, PANEL_X, 100, 120, 40);
        super.m_6305_(stack, mouseX, mouseY, partialTick);
    }

    /**
     * Gives the hit test the same geometry and player block as rendering, so hits match the drawn
     * markers; a click on no airport falls through to the buttons. Picks cycle: departure, then
     * arrival, and the next pick starts a new departure and drops the arrival.
     */
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        AirportDataManager.AirportEntry clicked = WorldMapRenderer.getClickedAirport((int) mouseX, (int) mouseY,
                MAP_X, MAP_Z, MAP_SIZE, MAP_SIZE, playerX(), playerZ(), airports);
        if (clicked == null) return super.m_6375_(mouseX, mouseY, button);

        if (selectedFrom == null || selectedTo != null) {
            selectedFrom = clicked;
            selectedTo = null;
        } else {
            selectedTo = clicked;
        }
        return true;
    }

    /**
     * Does nothing until both ends are picked. The plan keeps the distance cut to whole blocks
     * while the log gets the exact double, so 60.0 becomes 60 in the plan. The plan is set and
     * logged before the screen closes.
     */
    private void startFlight() {
        if (selectedFrom == null || selectedTo == null) return;

        double distance = RoutePlanner.calculateDistance(selectedFrom, selectedTo);
        int eta = RoutePlanner.estimateTime(distance, CRUISE_SPEED);
        String flightId = RoutePlannerUI.generateFlightId(selectedFrom, selectedTo);

        FlightPlanData.set(new FlightPlanData(flightId, selectedFrom.name, selectedTo.name, (int) distance, eta));
        FlightLogManager.logFlight(f_96541_.m_91092_(), selectedFrom, selectedTo, flightId, distance, eta);
        m_7379_();
    }

    private void importWaypoints() {
        // Coordinates are cut toward zero, so 30.7 and -20.2 become 30 and -20. Nothing checks for
        // duplicates, and the list is saved even when no waypoints come back.
        for (XaeroWaypointIntegration.Waypoint waypoint : WaypointIntegration.getExternalWaypoints()) {
            airports.add(new AirportDataManager.AirportEntry(waypoint.name, (int) waypoint.x, (int) waypoint.z, waypoint.dimension));
        }
        AirportDataManager.saveAirports(f_96541_.m_91092_(), airports);
    }

    /**
     * Uses floor rather than a cast, so a player at x -0.5 counts as block -1, not 0.
     */
    private int playerX() {
        return (int) Math.floor(f_96541_.f_91074_.m_20185_());
    }

    private int playerZ() {
        return (int) Math.floor(f_96541_.f_91074_.m_20189_());
    }
}
