// Stand-in for Minecraft's ItemTransforms: not the real code; only what evmover calls.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public enum TransformType {
        THIRD_PERSON_LEFT_HAND("thirdperson_lefthand"), THIRD_PERSON_RIGHT_HAND("thirdperson_righthand"),
        FIRST_PERSON_LEFT_HAND("firstperson_lefthand"), FIRST_PERSON_RIGHT_HAND("firstperson_righthand");
        public final String serializedName;
        TransformType(String serializedName) { this.serializedName = serializedName; }
    }
}
