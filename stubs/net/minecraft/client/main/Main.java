// Stand-in for the game's entry point: loads the mod named by its argument, as Forge does, then plays
// standard input a command a line. The current folder is the game folder, saves/world the world.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.lwjgl.glfw.GLFW;

public class Main {
    private static final String COMMANDS = "commands: player X Y Z | weather clear|rain|thunder | block X Y Z RRGGBB"
            + " | key CODE | click X Y | esc | frame FILE.png";

    public static void main(String[] args) throws Exception {
        Minecraft mc = new Minecraft(new File("."));
        // Forge finds mods through their @Mod annotation, while here the class named by the first
        // argument is built with its no-argument constructor.
        Class.forName(args[0]).getConstructor().newInstance();
        // Only overlay registration is posted to the mod bus here, none of Forge's other loading
        // events.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterGuiOverlaysEvent());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                switch (words[0]) {
                    case "player" -> mc.f_91074_ = new LocalPlayer(number(words[1]), number(words[2]), number(words[3]));
                    case "weather" -> {
                        if (!words[1].matches("clear|rain|thunder")) throw new IllegalArgumentException();
                        mc.f_91073_.raining = !words[1].equals("clear");
                        mc.f_91073_.thundering = words[1].equals("thunder");
                    }
                    case "block" -> mc.f_91073_.setBlock(new BlockPos((int) number(words[1]), (int) number(words[2]), (int) number(words[3])),
                            new BlockState(new MaterialColor(Integer.parseInt(words[4], 16))));
                    // Keys are only ever pressed here, never released, unlike real input, which
                    // sends both.
                    case "key" -> MinecraftForge.EVENT_BUS.post(new InputEvent.Key((int) number(words[1]), GLFW.GLFW_PRESS));
                    case "click" -> {
                        if (mc.f_91080_ != null) mc.f_91080_.m_6375_(number(words[1]), number(words[2]), 0);
                    }
                    case "esc" -> {
                        if (mc.f_91080_ != null) mc.f_91080_.m_7379_();
                    }
                    case "frame" -> {
                        PoseStack stack = new PoseStack();
                        if (mc.f_91080_ != null) mc.f_91080_.m_6305_(stack, 0, 0, 0);
                        else MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(stack));
                        System.out.println("frame " + words[1] + ":");
                        stack.text.forEach(System.out::println);
                        ImageIO.write(stack.pixels, "png", new File(words[1]));
                    }
                    default -> throw new IllegalArgumentException();
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println(COMMANDS);
            }
        }
    }

    private static double number(String text) {
        return Double.parseDouble(text);
    }
}
