// Stand-in for Minecraft's PoseStack: here it stands for one frame, its pixels and the text drawn on it.
package com.mojang.blaze3d.vertex;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no matrices, unlike Minecraft's.
 */
public class PoseStack {
    public final BufferedImage pixels = new BufferedImage(427, 240, BufferedImage.TYPE_INT_RGB);
    public final List<String> text = new ArrayList<>();
}
