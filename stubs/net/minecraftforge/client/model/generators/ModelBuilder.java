// Stand-in for Forge's ModelBuilder: not the real code; only what evmover calls.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.resources.ResourceLocation;

public class ModelBuilder extends ModelFile {
    private ModelFile parent;
    private final JsonObject textures = new JsonObject(), display = new JsonObject();
    ModelBuilder(ResourceLocation location) { super(location); }
    public ModelBuilder parent(ModelFile parent) { this.parent = parent; return this; }
    /**
     * Textures go unchecked here; Forge's builder throws when a texture cannot be found.
     */
    public ModelBuilder texture(String key, ResourceLocation texture) { textures.addProperty(key, texture.toString()); return this; }
    public TransformsBuilder transforms() { return new TransformsBuilder(); }
    JsonObject toJson() {
        JsonObject o = new JsonObject();
        if (parent != null) o.addProperty("parent", parent.getLocation().toString());
        if (display.size() > 0) o.add("display", display);
        if (textures.size() > 0) o.add("textures", textures);
        return o;
    }
    public class TransformsBuilder {
        public TransformVecBuilder transform(ItemTransforms.TransformType type) { return new TransformVecBuilder(this, type.serializedName); }
    }
    public class TransformVecBuilder {
        private final TransformsBuilder parent;
        private final JsonObject json = new JsonObject();
        TransformVecBuilder(TransformsBuilder parent, String name) { this.parent = parent; display.add(name, json); }
        /**
         * Rotation and scale are written even at their default values, whereas Forge's builder
         * leaves default transform values out of the JSON.
         */
        public TransformVecBuilder rotation(float x, float y, float z) { json.add("rotation", vec(x, y, z)); return this; }
        public TransformVecBuilder scale(float x, float y, float z) { json.add("scale", vec(x, y, z)); return this; }
        public TransformsBuilder end() { return parent; }
    }
    private static JsonArray vec(float... v) {
        JsonArray a = new JsonArray();
        for (float f : v) if ((int) f == f) a.add((int) f); else a.add(f);
        return a;
    }
}
