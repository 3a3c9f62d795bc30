// Stand-in for Minecraft's CompoundTag: not the real code; only what evmover calls.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();
    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }
    public Tag m_128423_(String key) { return tags.get(key); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    /**
     * Type 99 matches nothing here, while in the game it matches any numeric tag.
     */
    public boolean m_128425_(String key, int type) { Tag t = tags.get(key); return t != null && t.m_7060_() == type; }
    public Set<String> m_128431_() { return tags.keySet(); }
    public boolean m_128456_() { return tags.isEmpty(); }
    public void m_128405_(String key, int v) { m_128365_(key, IntTag.m_128679_(v)); }
    public void m_128347_(String key, double v) { m_128365_(key, DoubleTag.m_128500_(v)); }
    public void m_128359_(String key, String v) { m_128365_(key, StringTag.m_129297_(v)); }
    /**
     * Only an IntTag gives its value here, so a DoubleTag gives 0, while the game reads any
     * numeric tag as an int.
     */
    public int m_128451_(String key) { return tags.get(key) instanceof IntTag t ? t.m_7047_() : 0; }
    public double m_128459_(String key) { return tags.get(key) instanceof DoubleTag t ? t.m_7061_() : 0; }
    public String m_128461_(String key) { return tags.get(key) instanceof StringTag t ? t.m_7916_() : ""; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
    public ListTag m_128437_(String key, int type) { return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.get(0).m_7060_() == type) ? l : new ListTag(); }
    public byte m_7060_() { return 10; }
    public CompoundTag m_6426_() { CompoundTag c = new CompoundTag(); tags.forEach((k, t) -> c.m_128365_(k, t.m_6426_())); return c; }
    public boolean equals(Object o) { return o instanceof CompoundTag c && tags.equals(c.tags); }
    public int hashCode() { return tags.hashCode(); }
    public String toString() { return tags.toString(); }
}
