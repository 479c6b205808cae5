package com.fennetro.gta5vehicles.classes;

import java.util.Comparator;

/**
 * Sorts vehicles by name, A to Z.
 */
public class VehicleComparator implements Comparator<Vehicle> {

    @Override
    public int compare(Vehicle a, Vehicle b) {
        return a.getName().compareToIgnoreCase(b.getName());
    }
}
