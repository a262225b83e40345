/*
 * Loads and saves the airport list as JSON in flightplanner/airports.json. The file sits under the
 * directory that m_129843_ returns for LevelResource.f_78182_. Gson uses a List<AirportEntry> type
 * token so that elements come back as AirportEntry objects. Both load and save print any exception
 * and carry on: load then returns an empty list.
 */
package com.solrafen.flightplanner.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;

public class AirportDataManager {

    private static final Gson GSON = new Gson();
    /**
     * The anonymous TypeToken subclass keeps the generic element type, which erasure would
     * otherwise lose.
     */
    private static final Type LIST_TYPE = new TypeToken<List<AirportEntry>>() {}.getType();

    public static List<AirportEntry> loadAirports(MinecraftServer server) {
        try {
            File file = getAirportDataFile(server);
            // A missing file means there are no airports yet, and a new mutable ArrayList is
            // returned.
            if (!file.exists()) return new ArrayList<>();

            FileReader reader = new FileReader(file);
            List<AirportEntry> airports = GSON.fromJson(reader, LIST_TYPE);
            reader.close();

            // Gson's fromJson returns null for an empty file, so null becomes an empty list.
            return airports != null ? airports : new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static void saveAirports(MinecraftServer server, List<AirportEntry> airports) {
        try {
            File file = getAirportDataFile(server);
            // Creates the flightplanner folder first, because FileWriter cannot create a file
            // whose parent directory is missing.
            file.getParentFile().mkdirs();

            FileWriter writer = new FileWriter(file);
            GSON.toJson(airports, LIST_TYPE, writer);
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static File getAirportDataFile(MinecraftServer server) {
        File worldDir = server.m_129843_(LevelResource.f_78182_).toFile();
        return new File(worldDir, "flightplanner/airports.json");
    }

    // Airport entry structure
    public static class AirportEntry {
        public String name;
        public int x;
        public int z;
        public String dimension;

        public AirportEntry(String name, int x, int z, String dimension) {
            this.name = name;
            this.x = x;
            this.z = z;
            this.dimension = dimension;
        }
    }
}
