/*
 * Packs one deferred action and its two operands into a ScheduledEvent, which Synthesizer.schedule
 * queues and runBlock runs when it is due. kind selects the action, and run casts the operands to
 * match it.
 */
package audio.synth;

import java.util.ArrayList;

import nodes.UnitNode;

import timing.ScheduledEvent;

import units.SynthUnit;
import units.UnitPort;

public final class ScheduledEventTask implements ScheduledEvent {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScheduledEventTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind 0 starts a unit on a synthesizer; any other kind links two nodes to each other
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // For kind 0, first must be a Synthesizer and second a UnitPort, or run throws
                // ClassCastException.
                Synthesizer synthesizer = (Synthesizer) this.first;
                SynthUnit unitPort = (UnitPort) this.second;
                synthesizer.getClass();
                // A unit whose parent is set is left alone.
                if (unitPort.parent == null) {
                    ArrayList arrayList = synthesizer.pending;
                    // Locks pending, the same monitor runBlock holds while ticking units; the
                    // contains check keeps a unit from being ticked twice in one block.
                    synchronized (arrayList) {
                        if (!synthesizer.pending.contains(unitPort)) {
                            synthesizer.pending.add(unitPort);
                        }
                    }
                    return;
                }
                return;
            default:
                UnitNode unitNode = (UnitNode) this.first;
                UnitNode unitNode2 = (UnitNode) this.second;
                // Links both ways and checks each side first, so running the same link twice still
                // leaves one entry per side.
                ArrayList arrayList2 = unitNode.connections;
                if (!arrayList2.contains(unitNode2)) {
                    arrayList2.add(unitNode2);
                }
                ArrayList arrayList3 = unitNode2.connections;
                if (!arrayList3.contains(unitNode)) {
                    arrayList3.add(unitNode);
                    return;
                }
                return;
        }
    }
}
