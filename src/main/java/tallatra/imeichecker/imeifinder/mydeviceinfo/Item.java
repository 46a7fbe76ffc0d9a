/*
 * Holds one int image value, set in the constructor and only read afterwards.
 */
package tallatra.imeichecker.imeifinder.mydeviceinfo;

public class Item {

    private int image;

    public Item(int image){
        this.image = image;
    }

    public int getImage() {
        return image;
    }

}
