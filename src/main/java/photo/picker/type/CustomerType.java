/*
 * PersonType whose type name is always the fixed string "customer".
 */
package photo.picker.type;

/**
 * 类描述: 客户类型
 */
public class CustomerType implements PersonType {
    @Override
    public String getTypeName() {
        return "customer";
    }
}
