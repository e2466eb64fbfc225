/*
 * PersonType whose type name is always the fixed string "driver".
 */
package photo.picker.type;

/**
 * 类描述: 司机类型
 */
public class DriverType implements PersonType {
    @Override
    public String getTypeName() {
        return "driver";
    }
}
