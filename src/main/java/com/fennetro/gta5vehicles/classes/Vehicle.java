/*
 * Holds one vehicle's name, picture reference, prices and four ratings. avg is set only by
 * calcAvg, so getAvg returns 0.0 until calcAvg runs after the four rating setters.
 */
package com.fennetro.gta5vehicles.classes;

/**
 * One vehicle of a category.
 */
public class Vehicle {

    private String name, image, price, sellingPrice;
    private int imageId;
    private double speed, brake, accel, handl, avg;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public int getImageId() { return imageId; }
    public void setImageId(int imageId) { this.imageId = imageId; }
    public void setSpeed(double speed) { this.speed = speed; }
    public void setBrake(double brake) { this.brake = brake; }
    public void setAccel(double accel) { this.accel = accel; }
    public void setHandl(double handl) { this.handl = handl; }
    public void setPrice(String price) { this.price = price; }
    public String getSellingPrice() { return sellingPrice; }
    public void setSellingPrice(String sellingPrice) { this.sellingPrice = sellingPrice; }
    public double getAvg() { return avg; }

    /**
     * Weights the four ratings equally: speed 5, brake 3, accel 4 and handl 4 give 16 / 4 = 4.0.
     */
    public void calcAvg() {
        avg = (speed + brake + accel + handl) / 4;
    }

    @Override
    public String toString() {
        return name;
    }
}
