/*
 * Holds one record of eight String fields, from yinju_id to city_type, behind plain getter and
 * setter pairs. Nothing is checked or converted: each setter stores exactly what it is given, null
 * included, and each getter returns it unchanged. A new instance has every field null until its
 * setter is called.
 */
package rwj.cn.rwj_mall.bean.mysubscribe;

public class MySubscribeResponseData
{
    private String yinju_id;
    private String yinju_usertel;
    private String user_name;
    private String yinju_time;
    /**
     * man_num and children_num are Strings rather than numbers, so any counting or arithmetic must
     * parse them and handle null or non-numeric text.
     */
    private String man_num;
    private String children_num;
    /**
     * phone_num is a separate field from yinju_usertel; setting one never changes the other.
     */
    private String phone_num;
    private String city_type;

    public String getYinju_id()
    {
        return yinju_id;
    }

    /**
     * Plain assignment with no validation, so an empty or null id is stored as is.
     */
    public void setYinju_id(String yinju_id)
    {
        this.yinju_id = yinju_id;
    }

    public String getUser_name()
    {
        return user_name;
    }

    public void setUser_name(String user_name)
    {
        this.user_name = user_name;
    }

    public String getYinju_usertel()
    {
        return yinju_usertel;
    }

    public void setYinju_usertel(String yinju_usertel)
    {
        this.yinju_usertel = yinju_usertel;
    }

    public String getYinju_time()
    {
        return yinju_time;
    }

    public void setYinju_time(String yinju_time)
    {
        this.yinju_time = yinju_time;
    }

    public String getMan_num()
    {
        return man_num;
    }

    public void setMan_num(String man_num)
    {
        this.man_num = man_num;
    }

    public String getChildren_num()
    {
        return children_num;
    }

    public void setChildren_num(String children_num)
    {
        this.children_num = children_num;
    }

    public String getPhone_num()
    {
        return phone_num;
    }

    public void setPhone_num(String phone_num)
    {
        this.phone_num = phone_num;
    }

    public String getCity_type()
    {
        return city_type;
    }

    public void setCity_type(String city_type)
    {
        this.city_type = city_type;
    }

    @Override
    public String toString()
    {
        // Joins all eight fields in declaration order, each in single quotes. Unset fields print
        // as the text null, for example yinju_id='null'.
        return "MySubscribeResponseData{" +
                "yinju_id='" + yinju_id + '\'' +
                ", yinju_usertel='" + yinju_usertel + '\'' +
                ", user_name='" + user_name + '\'' +
                ", yinju_time='" + yinju_time + '\'' +
                ", man_num='" + man_num + '\'' +
                ", children_num='" + children_num + '\'' +
                ", phone_num='" + phone_num + '\'' +
                ", city_type='" + city_type + '\'' +
                '}';
    }
}
