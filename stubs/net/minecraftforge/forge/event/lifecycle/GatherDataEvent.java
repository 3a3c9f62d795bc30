// Stand-in for Forge's GatherDataEvent: not the real code; only what evmover calls.
package net.minecraftforge.forge.event.lifecycle;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final boolean server, client;
    private final ExistingFileHelper existingFileHelper;
    public GatherDataEvent(DataGenerator generator, boolean server, boolean client, ExistingFileHelper existingFileHelper) {
        this.generator = generator; this.server = server; this.client = client; this.existingFileHelper = existingFileHelper;
    }
    public DataGenerator getGenerator() { return generator; }
    public boolean includeServer() { return server; }
    public boolean includeClient() { return client; }
    public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }
}
