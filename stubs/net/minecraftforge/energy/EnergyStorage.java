// Stand-in for Forge's EnergyStorage: not the real code; only what evmover calls.
package net.minecraftforge.energy;

import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.Tag;

public class EnergyStorage implements IEnergyStorage {
    protected int energy, capacity, maxReceive, maxExtract;
    public EnergyStorage(int capacity, int maxTransfer) { this.capacity = capacity; maxReceive = maxExtract = maxTransfer; }
    public int receiveEnergy(int max, boolean simulate) {
        if (!canReceive()) return 0;
        int n = Math.min(capacity - energy, Math.min(maxReceive, max));
        if (!simulate) energy += n;
        return n;
    }
    public int extractEnergy(int max, boolean simulate) {
        if (!canExtract()) return 0;
        int n = Math.min(energy, Math.min(maxExtract, max));
        if (!simulate) energy -= n;
        return n;
    }
    public int getEnergyStored() { return energy; }
    public boolean canExtract() { return maxExtract > 0; }
    public boolean canReceive() { return maxReceive > 0; }
    public Tag serializeNBT() { return IntTag.m_128679_(energy); }
    public void deserializeNBT(Tag nbt) {
        if (!(nbt instanceof IntTag t)) throw new IllegalArgumentException("Can not deserialize to an instance that isn't the default implementation");
        energy = t.m_7047_();
    }
}
