/*
 * Loads vehicle records once from the text files in the "categories" asset folder and keeps them
 * in static fields, as one sorted list per category. getVehicleSingleton builds the instance from
 * an activity, and this should happen first so the static context is set for the other getters.
 * getCategories and getVehicles then return the shared category names and per-category lists. Each
 * file is scanned for "#START#" markers, and the lines after each marker are read in a fixed
 * order.
 */
package com.fennetro.gta5vehicles.classes;

import android.app.Activity;
import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

/**
 * Easy singleton class for sharing lists and properties between activities.
 */
public class VehicleSingleton {

    private static VehicleSingleton instance = null;

    private static Context context;
    private static String[] categories;
    /**
     * A LinkedHashMap keeps the categories in the order the asset listing returned them.
     */
    private static LinkedHashMap<String, ArrayList<Vehicle>> map;

    private VehicleSingleton(Context activity) {
        this.context = activity.getApplicationContext();

        // Load the categories from the assets to a String[] object
        try {
            this.categories = activity.getAssets().list("categories");

            // Loop through each category and add each vehicle into it's own list
            this.map = new LinkedHashMap<String, ArrayList<Vehicle>>();
            for (String cat: this.categories) {
                this.map.put(cat, new ArrayList<Vehicle>());

                InputStream is = activity.getResources().getAssets().open("categories/" + cat);
                BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));

                String line;
                while ((line = br.readLine()) != null) {
                    // After the marker, the lines are name, image file, speed, brake,
                    // acceleration, handling, price, and an optional selling price.
                    if (line.equals("#START#")) {
                        Vehicle newVehicle = new Vehicle();
                        newVehicle.setName(br.readLine());

                        // Image file name with its 4-character extension stripped
                        String image = br.readLine().replace('-','_');
                        // For example, "a-b.png" becomes "a_b.png" and then "a_b".
                        image = image.substring(0, image.length()-4);
                        newVehicle.setImage(image);

                        // getIdentifier returns 0 when no drawable named "low" plus the image name
                        // exists.
                        newVehicle.setImageId(activity.getResources().getIdentifier("com.fennetro.gta5vehicles:drawable/low"+newVehicle.getImage(),null, null));
                        newVehicle.setSpeed(Double.parseDouble(br.readLine()));
                        newVehicle.setBrake(Double.parseDouble(br.readLine()));
                        newVehicle.setAccel(Double.parseDouble(br.readLine()));
                        newVehicle.setHandl(Double.parseDouble(br.readLine()));
                        newVehicle.setPrice(br.readLine());
                        // This eighth line is always consumed, but it is kept as the selling price
                        // only when it starts with "$".
                        String maybePrice = br.readLine();
                        if (maybePrice.startsWith("$")) {
                            newVehicle.setSellingPrice(maybePrice);
                        } else {
                            newVehicle.setSellingPrice(null);
                        }

                        // calcAvg runs only after all four stats have been set.
                        newVehicle.calcAvg();

                        this.map.get(cat).add(newVehicle);
                    }
                }
                br.close();

                Collections.sort(this.map.get(cat), new VehicleComparator());
            }

        } catch (IOException e) {
            // An IOException ends loading, so any categories after the failing one get no list.
            e.printStackTrace();
        }
    }

    public static String[] getCategories() {
        // This uses the context stored by an earlier getVehicleSingleton call.
        if (instance == null) {
            instance = new VehicleSingleton(context);
        }

        return categories;
    }

    public static ArrayList<Vehicle> getVehicles(String category) {
        if (instance == null) {
            instance = new VehicleSingleton(context);
        }

        return map.get(category);
    }

    public static synchronized VehicleSingleton getVehicleSingleton(Activity activity) {
        if(instance == null){
            instance = new VehicleSingleton(activity);
        }

        return instance;
    }
}
