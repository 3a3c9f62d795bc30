// Stand-in for Minecraft's ChatFormatting: not the real code; only what evmover calls.
package net.minecraft;

public enum ChatFormatting {
    DARK_GRAY('8'), BLUE('9');
    private final String code;
    ChatFormatting(char c) { code = "\u00a7" + c; }
    public String toString() { return code; }
}
