/*
 * Holds no data; whoever receives it reacts to its type alone.
 */
package com.priralia.domain.bus.event;

public class EmptyEvent {
}
