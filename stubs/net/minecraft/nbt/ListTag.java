// Stand-in for Minecraft's ListTag: not the real code; only what evmover calls.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    public Tag get(int i) { return list.get(i); }
    /**
     * Elements of mixed types are accepted here, while the game's ListTag rejects them.
     */
    public void add(int i, Tag t) { list.add(i, t); }
    public int size() { return list.size(); }
    public CompoundTag m_128728_(int i) { return i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
    public byte m_7060_() { return 9; }
    public ListTag m_6426_() { ListTag l = new ListTag(); for (Tag t : list) l.add(t.m_6426_()); return l; }
}
