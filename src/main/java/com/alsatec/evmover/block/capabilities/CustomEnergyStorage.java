package com.alsatec.evmover.block.capabilities;

import net.minecraftforge.energy.EnergyStorage;

/**
 * Energy storage that reports every change through onEnergyChanged, so its owner can mark itself
 * dirty.
 */
public class CustomEnergyStorage extends EnergyStorage {

    public CustomEnergyStorage(int capacity, int maxTransfer) {
        super(capacity, maxTransfer);
    }

    /**
     * Override this to mark the owner dirty; the base does nothing.
     */
    protected void onEnergyChanged() {
    }

    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {
        int received = super.receiveEnergy(maxReceive, simulate);
        // Simulated or zero transfers leave the storage as it was, so they report no change.
        if (received > 0 && !simulate) {
            onEnergyChanged();
        }
        return received;
    }

    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {
        int extracted = super.extractEnergy(maxExtract, simulate);
        if (extracted > 0 && !simulate) {
            onEnergyChanged();
        }
        return extracted;
    }

    /**
     * Takes the amount out regardless of the transfer limit; the stored energy never drops below 0.
     */
    public void removeEnergy(int amount) {
        // This ignores maxTransfer. onEnergyChanged fires even when nothing was taken, e.g. with 0
        // stored.
        this.energy = Math.max(0, this.energy - amount);
        onEnergyChanged();
    }
}
