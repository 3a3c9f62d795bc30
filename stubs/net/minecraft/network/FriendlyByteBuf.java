// Stand-in for Minecraft's FriendlyByteBuf: not the real code; only what evmover calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

// Stand-in: a plain encoding over the wrapped ByteBuf (ints for var-ints, item by id, tags by a small recursive form).
public class FriendlyByteBuf {
    private final ByteBuf source;
    public FriendlyByteBuf(ByteBuf source) { this.source = source; }
    public FriendlyByteBuf m_130130_(int v) { source.writeInt(v); return this; }
    public int m_130242_() { return source.readInt(); }
    /**
     * There is no length cap here, while the game rejects strings longer than 32767 characters
     * with an EncoderException.
     */
    public FriendlyByteBuf m_130070_(String s) { byte[] b = s.getBytes(StandardCharsets.UTF_8); m_130130_(b.length); source.writeBytes(b); return this; }
    public String m_130277_() { byte[] b = new byte[m_130242_()]; source.readBytes(b); return new String(b, StandardCharsets.UTF_8); }
    public FriendlyByteBuf m_130085_(ResourceLocation rl) { return m_130070_(rl.toString()); }
    public ResourceLocation m_130281_() { return new ResourceLocation(m_130277_()); }
    /**
     * The position goes out as three ints here, while the game packs it into one long.
     */
    public FriendlyByteBuf m_130064_(BlockPos p) { source.writeInt(p.m_123341_()).writeInt(p.m_123342_()).writeInt(p.m_123343_()); return this; }
    public BlockPos m_130135_() { return new BlockPos(source.readInt(), source.readInt(), source.readInt()); }
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        source.writeBoolean(!stack.m_41619_());
        if (!stack.m_41619_()) { m_130085_(stack.m_41720_().getRegistryName()); m_130130_(stack.m_41613_()); writeTag(stack.m_41783_()); }
        return this;
    }
    public ItemStack m_130267_() {
        if (!source.readBoolean()) return ItemStack.f_41583_;
        ItemStack s = new ItemStack(ForgeRegistries.ITEMS.getValue(m_130281_()), m_130242_());
        s.m_41751_((CompoundTag) readTag());
        return s;
    }
    private void writeTag(Tag t) {
        source.writeByte(t == null ? 0 : t.m_7060_());
        if (t instanceof IntTag i) m_130130_(i.m_7047_());
        else if (t instanceof DoubleTag d) source.writeDouble(d.m_7061_());
        else if (t instanceof StringTag s) m_130070_(s.m_7916_());
        else if (t instanceof ListTag l) { m_130130_(l.size()); l.forEach(this::writeTag); }
        else if (t instanceof CompoundTag c) { m_130130_(c.m_128431_().size()); for (String k : c.m_128431_()) { m_130070_(k); writeTag(c.m_128423_(k)); } }
    }
    private Tag readTag() {
        byte type = source.readByte();
        if (type == 3) return IntTag.m_128679_(m_130242_());
        if (type == 6) return DoubleTag.m_128500_(source.readDouble());
        if (type == 8) return StringTag.m_129297_(m_130277_());
        if (type == 9) { ListTag l = new ListTag(); for (int n = m_130242_(); n > 0; n--) l.add(readTag()); return l; }
        if (type != 10) return null;
        CompoundTag c = new CompoundTag(); for (int n = m_130242_(); n > 0; n--) c.m_128365_(m_130277_(), readTag()); return c;
    }
}
