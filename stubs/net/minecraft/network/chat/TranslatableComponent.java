// Stand-in for Minecraft's TranslatableComponent: not the real code; only what evmover calls.
package net.minecraft.network.chat;

// Stand-in: no language is loaded, so the text is the key.
public class TranslatableComponent implements Component {
    private final String key;
    public TranslatableComponent(String key) { this.key = key; }
    public String getString() { return key; }
}
