// Stand-in for the Tapsell Plus SDK's marker interface (ir.tapsell.plus.NoProguard), which no registry here serves.
package ir.tapsell.plus;

/** Marks classes that code shrinking must keep as they are. */
public interface NoProguard {
}
