// Stand-in for Minecraft's WeightedEntry: not the real code; only what evmover calls.
package net.minecraft.util.random;

public interface WeightedEntry {
    class IntrusiveBase implements WeightedEntry {
        private final Weight weight;
        public IntrusiveBase(int weight) { this.weight = Weight.m_146282_(weight); }
        public Weight m_142631_() { return weight; }
    }
}
