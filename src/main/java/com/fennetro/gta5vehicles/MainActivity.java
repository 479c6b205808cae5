/*
 * Lists vehicle categories from VehicleSingleton, then replaces the list with the vehicles of the
 * tapped category. onCreate passes the activity to getVehicleSingleton before it reads categories
 * through the static getters.
 */
package com.fennetro.gta5vehicles;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fennetro.gta5vehicles.classes.Vehicle;
import com.fennetro.gta5vehicles.classes.VehicleSingleton;

public class MainActivity extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VehicleSingleton.getVehicleSingleton(this);
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, VehicleSingleton.getCategories()));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Object item = l.getItemAtPosition(position);
        // Category rows are Strings but vehicle rows are Vehicle objects, so tapping a vehicle
        // leaves the list unchanged.
        if (item instanceof String) {
            setListAdapter(new ArrayAdapter<Vehicle>(this, android.R.layout.simple_list_item_1, VehicleSingleton.getVehicles((String) item)));
        }
    }
}
