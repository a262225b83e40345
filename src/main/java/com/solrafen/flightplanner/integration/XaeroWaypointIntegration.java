package com.solrafen.flightplanner.integration;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class XaeroWaypointIntegration {

    public static class Waypoint {
        public String name;
        public double x;
        public double y;
        public double z;
        public String dimension;

        @Override
        public String toString() {
            // Example: Home at 12, 64, -5 with no dimension prints "Home (12.0, 64.0, -5.0)".
            return name + " (" + x + ", " + y + ", " + z + ")" + (dimension != null ? " [" + dimension + "]" : "");
        }
    }

    /**
     * Reads a Xaero-style waypoints.txt (JSON array of Waypoint objects).
     *
     * @param waypointFile Path to the .txt file exported by Xaero’s Minimap
     * @return List of Waypoints. Returns empty list on errors.
     */
    public static List<Waypoint> loadWaypoints(File waypointFile) {
        List<Waypoint> waypoints = new ArrayList<>();
        try (FileReader reader = new FileReader(waypointFile)) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<Waypoint>>(){}.getType();
            // Gson returns null when the file holds no JSON content, such as an empty file.
            waypoints = gson.fromJson(reader, listType);
            if (waypoints == null) {
                waypoints = new ArrayList<>(); // avoid null
            }
        } catch (Exception e) {
            // A missing file or malformed JSON fails before reassignment, so the empty list
            // created above is returned.
            e.printStackTrace();
            // return an empty list if loading failed
        }
        return waypoints;
    }
}
