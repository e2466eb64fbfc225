/*
 * PersonType whose type name is always the fixed string "driverCar".
 */
package photo.picker.type;

/**
 * 类描述: 司机车辆类型
 */
public class DriverCarType implements PersonType {
    @Override
    public String getTypeName() {
        return "driverCar";
    }
}
