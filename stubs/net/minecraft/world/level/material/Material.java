// Stand-in for Minecraft's Material: not the real code; only what evmover calls.
package net.minecraft.world.level.material;

public final class Material {
    public static final Material f_76296_ = new Material(), f_76278_ = new Material(), f_76320_ = new Material();
}
