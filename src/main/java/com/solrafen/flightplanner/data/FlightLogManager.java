/*
 * Appends one line per planned flight to flightlogs.txt in the directory m_6237_() returns. Each
 * line holds a timestamp, the flight id, the departure and arrival names, the distance to one
 * decimal place and the ETA in seconds.
 */
package com.solrafen.flightplanner.data;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

import net.minecraft.server.MinecraftServer;

public class FlightLogManager {

    public static void logFlight(MinecraftServer server, AirportDataManager.AirportEntry from, AirportDataManager.AirportEntry to,
                                 String flightId, double distance, int eta) {
        try {
            File file = new File(server.m_6237_(), "flightlogs.txt");
            // The true argument opens the file in append mode, so earlier log lines are kept.
            FileWriter writer = new FileWriter(file, true);

            writer.write(String.format("[%s] %s | %s -> %s | %.1f m | ETA: %d sec%n",
                    new Date().toString(), flightId,
                    from.name, to.name, distance, eta));

            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
