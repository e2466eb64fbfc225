package photo.picker.type;

/**
 * 类描述: 人员类型接口
 */
public interface PersonType {

    /**
     * 类型信息
     * @return 类型字符串
     */
    String getTypeName();

}
