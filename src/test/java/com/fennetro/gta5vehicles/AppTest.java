/*
 * Runs the app under Robolectric against its bundled data. One test loads VehicleSingleton
 * directly and checks category order, vehicle order, averages, selling prices and picture
 * resources. The other launches MainActivity through the launcher intent and checks the rows
 * before and after tapping a category.
 */
package com.fennetro.gta5vehicles;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;

import com.fennetro.gta5vehicles.classes.Vehicle;
import com.fennetro.gta5vehicles.classes.VehicleSingleton;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void loadsCategoriesSortedWithStatsPricesAndPictures() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VehicleSingleton.getVehicleSingleton(activity);
        assertEquals("[Bikes, Cars]", Arrays.toString(VehicleSingleton.getCategories()));
        List<Vehicle> cars = VehicleSingleton.getVehicles("Cars");
        assertEquals("[Amber Tortoise, Swift Kettle]", cars.toString());
        Vehicle amber = cars.get(0);
        // The tolerance is 0, so Amber's four ratings must average to exactly 4.0.
        assertEquals(4.0, amber.getAvg(), 0);
        // Selling price can be absent: the first car has none and the second has one.
        assertNull(amber.getSellingPrice());
        assertEquals("$60,000", cars.get(1).getSellingPrice());
        assertNotNull(activity.getDrawable(amber.getImageId()));
    }

    @Test
    public void launcherListsCategoriesThenTappedCategorysVehicles() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fennetro.gta5vehicles");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ListActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals("Bikes Cars ", rows(activity));
        // Position 1 is the Cars row, and performItemClick reaches onListItemClick, which swaps in
        // that category's vehicles.
        activity.getListView().performItemClick(null, 1, 1);
        assertEquals("Amber Tortoise Swift Kettle ", rows(activity));
    }

    private static String rows(ListActivity activity) {
        // Joins each adapter item's toString followed by one space, so the result always ends with
        // a trailing space.
        String rows = "";
        for (int i = 0; i < activity.getListAdapter().getCount(); i++) {
            rows += activity.getListAdapter().getItem(i) + " ";
        }
        return rows;
    }
}
