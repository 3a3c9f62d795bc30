// Stand-in for Minecraft's SynchedEntityData: not the real code; only what evmover calls.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    // Last id given per entity class; a subclass numbers on from its nearest superclass that has ids.
    private static final Map<Class<?>, Integer> LAST_ID = new HashMap<>();
    private final Map<Integer, Object> items = new HashMap<>();
    public SynchedEntityData(Entity entity) {}
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> c, EntityDataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> k = c; k != null; k = k.getSuperclass()) if (LAST_ID.containsKey(k)) { id = LAST_ID.get(k) + 1; break; }
        LAST_ID.put(c, id);
        return new EntityDataAccessor<>(id);
    }
    /**
     * Defining an id twice overwrites it here, and reading an undefined id gives null; Minecraft
     * throws in both cases.
     */
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) { items.put(key.m_135015_(), value); }
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) { return (T) items.get(key.m_135015_()); }
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) { items.put(key.m_135015_(), value); }
}
