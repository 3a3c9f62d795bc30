// Stand-in for Minecraft's PoseStack: not the real code; only what evmover calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class PoseStack {
    // Every draw call given this stack appends one line here instead of rendering.
    public final List<String> lines = new ArrayList<>();
    /**
     * Only x is recorded; the game's PoseStack scales its matrix on all three axes.
     */
    public void m_85841_(float x, float y, float z) { lines.add("scale " + x); }
}
