// Stand-in for the app's API server, for running and testing the app here: every endpoint of the
// app's Retrofit interfaces (app.network.PictureApi, app.network2.*Api), working on the Store.
package stubs.server;

import com.google.gson.*;
import stubs.server.ApiServer.*;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import java.util.stream.Collectors;

import static stubs.server.Store.*;

final class Routes {
    interface H { Object h(Req r); }

    private final Map<String, H> map = new HashMap<>();
    /** Paths the app calls without a token (see TokenInterceptor) or before login. */
    private static final Set<String> OPEN = Set.of("account/login", "account/getSMSCode", "account/resetPwd",
            "smc/customer/register", "versionConsignor/check", "smc/systemcause/cause",
            "smc/areachina/listByJson", "smc/areachina/getAreaChina");
    /** State names as the app's code and lists use them: 撤销 sends 0, 确认取消 turns 申请取消 (4) into 2, 终止单据 sends 11. */
    private static final Map<String, String> STATE = Map.ofEntries(Map.entry("0", "已撤销"), Map.entry("1", "发布中"),
            Map.entry("2", "已取消"), Map.entry("3", "已调度"), Map.entry("4", "申请取消"), Map.entry("7", "已派车"),
            Map.entry("9", "运输中"), Map.entry("10", "已结算"), Map.entry("11", "已终止"), Map.entry("12", "已接单"),
            Map.entry("13", "已装车"), Map.entry("14", "已卸货"), Map.entry("15", "已派完"));
    /** 含税 = untaxed × TAX, as throughout the seed. */
    private static final double TAX = 1.09;
    /** Fields that an order carries as "" until they get a value (the app joins and reads them unchecked). */
    private static final List<String> BLANK = List.of("trantime", "recelvetime", "ishide",
            "facetel", "placeprovince", "placecity", "placecounty", "placedetails", "placeusername", "remarks", "issettle", "clientperson",
            "clienttel", "tranweightconfirm", "recelveweightconfirm", "transremark", "recelveremark", "endorderremark", "poundpalce",
            "poundtime", "poundimg", "loadingimg", "recepitbill", "unloadimg", "loseweight", "tranplace", "receiveplace");
    private static final List<String> LOOKUP = List.of("dispatchno", "billno", "id");
    private static final String[] DIS_FIRST = {"dispatch", "orders", "nobill"}, SRC_FIRST = {"orders", "nobill", "dispatch"};
    private static final String MOBILE = "1\\d{10}";
    /** Record fields that hold a picture id; the app loads the picture by "img" + field. */
    private static final List<String> PICTURES = List.of("idcardtphoto", "idcardfphoto", "driverlicense", "qualification",
            "drivingimage", "drivingendimage", "drivingimagecopy", "drivingendimagecopy", "anchorcompayimage", "managedimage",
            "carimage", "roadtransportimage", "signimage");
    private final SecureRandom rnd = new SecureRandom();
    private final ApiServer srv;
    private final Store db;

    Routes(ApiServer srv) {
        this.srv = srv;
        this.db = srv.db;
        accounts();
        people();
        orders();
        extras();
        for (String c : List.of("orders", "nobill", "dispatch")) db.all(c).forEach(Routes::blanks);
    }

    private void get(String p, H h) { map.put("GET " + p, h); }
    private void post(String p, H h) { map.put("POST " + p, h); }
    private void del(String p, H h) { map.put("DELETE " + p, h); }
    static Fail fail(String msg) { return new Fail(40000, msg); }
    static String need(String v, String msg) { if (empty(v)) throw fail(msg); return v; }
    static <T> T found(T v, String msg) { if (v == null) throw fail(msg); return v; }
    static void check(boolean ok, String msg) { if (!ok) throw fail(msg); }
    static Ok ok(String msg, Object data) { return new Ok(msg, data); }
    static String or(String a, String b) { return a != null ? a : b; }
    static String today() { return day(System.currentTimeMillis()); }
    /** A paged list of a collection, filtered by the query (and by the caller's customer if owned). */
    private H paged(String coll, boolean owned) { return r -> page(query(db.all(coll), r.q, owned ? cno(r) : null), r.q); }

    Object dispatch(Req r) {
        String method = r.method.equals("HEAD") ? "GET" : r.method;
        if (method.equals("GET")) { Object f = file(r); if (f != null) return f; }
        H h = map.get(method + " " + r.path);
        if (h == null) {
            boolean other = map.keySet().stream().anyMatch(k -> k.endsWith(" " + r.path));
            throw other ? new Fail(40500, "不支持的请求方式：" + r.method, 405) : new Fail(40400, "接口不存在：" + r.path, 404);
        }
        r.user = db.account(r.token);
        if (r.user == null && !OPEN.contains(r.path)) throw new Fail(40100, "登录状态已失效，请重新登录", 401);
        return h.h(r);
    }

    // ================================================================== accounts and consignor

    private void accounts() {
        post("account/getSMSCode", r -> {
            JsonObject b = r.obj();
            String phone = phone(or(s(b, "mobile"), r.p("mobile", "phone")));
            check(phone != null && phone.matches(MOBILE), "请输入正确的手机号");
            boolean reg = String.valueOf(s(b, "action")).toLowerCase(Locale.ROOT).contains("register");
            boolean known = db.find("accounts", "account", phone) != null;
            check(!reg || !known, "该手机号已注册");
            check(reg || known, "该手机号未注册");
            sendCode(phone);
            return ok("验证码已发送", null);
        });
        post("account/login", r -> {
            JsonObject acc = accountOf(r);
            String pw = r.p("password", "pwd"), code = r.p("code", "smsCode", "smscode", "verifyCode", "verifycode", "authCode");
            if (pw != null) check(pwOk(acc, pw), "账号或密码错误");
            else checkCode(s(acc, "account"), need(code, "请输入密码或验证码"));
            check(!"0".equals(s(acc, "status")), "账号已停用");
            return ok("登录成功", obj("token", issue(acc)));
        });
        get("account/login", r -> { accountOf(r); return true; });   // pre-check: true = no captcha needed
        post("smc/customer/register", r -> {
            JsonObject b = r.obj();
            String phone = phone(or(s(b, "customertel"), s(b, "drivertel")));
            check(phone != null && phone.matches(MOBILE), "请输入正确的手机号");
            String pw = decoded(need(or(s(b, "customerpassword"), s(b, "driverpassword")), "请输入密码"));
            check(db.find("accounts", "account", phone) == null, "该手机号已注册");
            checkCode(phone, s(b, "code"));
            String cno = "C" + db.nextId();
            JsonObject acc = db.add("accounts", obj("account", phone, "password", pw, "name", phone, "phone", phone,
                    "roleid", "4", "roleinfoid", cno, "roleinfotype", "01", "status", "1", "createTime", now()));
            db.add("customers", obj("customerno", cno, "customertel", phone, "contacts", phone, "isaudit", 0,
                    "istatus", 1, "useId", s(acc, "id"), "roleid", "4", "belongarea", "2", "createTime", now()));
            capital(cno);
            message(cno, 1, "注册成功", "欢迎使用，请尽快完成货主认证。");
            return ok("注册成功", null);
        });
        post("account/resetPwd", r -> {
            String phone = phone(need(r.p("username", "mobile", "phone", "account"), "请输入手机号"));
            JsonObject acc = found(db.find("accounts", "account", phone), "该手机号未注册");
            String pw = need(r.p("password", "newPassword", "pwd"), "请输入新密码"), re = r.p("rePassword", "confirmPassword");
            check(re == null || re.equals(pw), "两次密码输入不一致");
            checkCode(phone, r.p("code", "smsCode", "smscode", "verifyCode", "verifycode"));
            acc.addProperty("password", pw);
            return ok("密码重置成功", null);
        });
        post("account/updatePwd", r -> {
            JsonObject acc = r.user;
            String old = need(r.p("oldPassword"), "请输入旧密码"), pw = need(r.p("password"), "请输入新密码"), re = r.p("rePassword");
            check(pwOk(acc, old), "原密码错误");
            check(re == null || re.equals(pw), "两次密码输入不一致");
            acc.addProperty("password", decoded(pw));
            return ok("密码修改成功", null);
        });
        get("account/info", r -> obj("name", s(r.user, "name"), "profile", profile(r.user)));
        post("account/updateavatar", r -> {
            r.user.addProperty("avatar", need(r.p("avatar", "picture", "fileName", "id"), "请上传头像").replaceFirst("\\.jpg$", ""));
            return ok("头像已更新", null);
        });
        post("account/qrcode/login", r -> {
            JsonObject q = db.add("qrlogins", obj("qrcode", need(r.p("qrcode"), "二维码无效"), "phone", r.p("phone"), "confirm", r.p("confirm"),
                    "account", s(r.user, "account"), "create_time", now()));
            System.out.println("[stub-server] scan login: " + q);
            return ok("扫码登录成功", null);
        });
        post("smc/customer/loginByUserId", r -> {
            JsonObject c = db.find("customers", "id", r.p("userId", "id"));
            JsonObject acc = found(db.find("accounts", "id", c != null ? s(c, "useId") : r.p("userId", "id")), "货主不存在");
            return ok("切换成功", obj("token", issue(acc)));
        });
        get("smc/customer/findByGroupUserId", r -> {
            JsonObject own = db.find("customers", "useId", or(r.p("userId"), s(r.user, "id")));
            // the group is named by its own consignor's user id; a group member names it in groupUserId
            String uid = own != null && !empty(s(own, "groupUserId")) ? s(own, "groupUserId") : or(r.p("userId"), s(r.user, "id"));
            return db.all("customers").stream().filter(c -> uid.equals(s(c, "useId")) || uid.equals(s(c, "groupUserId")))
                    .map(c -> { JsonObject o = c.deepCopy(); o.addProperty("isLogin", cno(r).equals(s(c, "customerno"))); return o; })
                    .collect(Collectors.toList());
        });
        get("smc/customer/getMyInfo", this::customer);
        post("smc/customer/updateCustomer", r -> {
            JsonObject c = customer(r), b = r.obj();
            for (String k : List.of("id", "customerno", "useId", "isaudit", "roleid")) b.remove(k);
            check(!empty(s(b, "customername")) || !empty(s(c, "customername")), "请输入企业名称");
            merge(c, b);
            c.addProperty("isaudit", 2);                                    // submitted: under review (资料审核中)
            c.addProperty("modifyTime", now());
            message(cno(r), 1, "认证资料已提交", "您的认证资料已提交，等待平台审核。");
            return ok("提交成功，等待审核", c);
        });
        get("versionConsignor/check", r -> {
            JsonObject v = db.version;
            String have = appVersion(r.p("version"));   // the app sends its version AES-encrypted
            boolean force = v.has("force") && v.get("force").getAsBoolean();
            boolean newer = compareVersions(s(v, "versionName"), have) > 0;
            return obj("needUpdate", newer ? (force ? 2 : 1) : 0, "latestVersion", s(v, "versionName"),
                    "download", srv.baseUrl() + "download/consignor-" + s(v, "versionName") + ".apk", "description", s(v, "notes"));
        });
        get("smc/customer/findFirstByCustomerno", r -> {
            String no = or(r.p("customerno"), cno(r));
            JsonObject c = found(db.find("customers", "customerno", no), "货主不存在");
            return obj("customerCapital", capital(no), "customername", s(c, "customername"));
        });
        get("smc/cumstomercapital/capitalList", paged("capital", true));
        post("smc/fcsource/subSave", r -> {
            List<String> ids = split(s(r.obj(), "ids"));
            check(!ids.isEmpty(), "请选择需要支付的运单");
            double total = 0;
            for (String id : ids) {
                JsonObject fc = found(db.find("fc", "id", id), "运费核算单不存在：" + id);
                check(!"1".equals(s(fc, "ispay")), "运单已支付：" + s(fc, "dispatchno"));
                total += num(fc, "settleprice") > 0 ? num(fc, "settleprice") : num(fc, "freightprice");
            }
            check(num(capital(cno(r)), "available") >= total, "账户余额不足");
            JsonObject pay = db.add("payments", obj("ids", String.join(",", ids), "totalAmount", money(total), "status", "0",
                    "customerno", cno(r), "createTime", now(), "PaymentType", s(r.obj(), "PaymentType")));
            pay.addProperty("orderNo", "PAY" + s(pay, "id"));
            settle(r, pay);                                                 // the app's 确认付款 pays from the balance at once
            JsonObject out = pay.deepCopy();
            out.addProperty("totalAmount", String.valueOf(Math.round(total * 100)));   // the app reads cents
            return ok("付款成功", out);
        });
        post("smc/fcsource/balancePayConfirm", r -> {
            JsonObject pay = found(db.find("payments", "orderNo", r.p("orderNo")), "支付单不存在");
            check(!"1".equals(s(pay, "status")), "该支付单已支付");
            checkCode(s(r.user, "account"), r.p("smsCode", "code"));
            settle(r, pay);
            return ok("支付成功", null);
        });
        post("picture", r -> {
            for (Part p : r.parts) {
                if (p.fileName == null) continue;
                String id = db.nextId(), ext = p.fileName.contains(".") ? p.fileName.substring(p.fileName.lastIndexOf('.')) : ".jpg";
                db.files.put(id, p.data);
                return db.add("pictures", obj("id", new JsonPrimitive(id), "originalFileName", p.fileName, "realFileName", id + ext,
                        "ablatePath", srv.baseUrl() + "picture/" + id, "valid", "1", "createTime", now(),
                        "createBy", s(r.user, "account"), "module", r.q.get("module")));
            }
            throw fail("请选择图片");
        });
    }

    /** Pays a payment from the customer's balance: the balance, the freight records and the account log change. */
    private void settle(Req r, JsonObject pay) {
        JsonObject cap = capital(cno(r));
        double amount = num(pay, "totalAmount");
        check(num(cap, "available") >= amount, "账户余额不足");
        cap.addProperty("available", money(num(cap, "available") - amount));
        cap.addProperty("expenditure", money(num(cap, "expenditure") + amount));
        for (String id : split(s(pay, "ids"))) {
            db.find("fc", "id", id).addProperty("ispay", "1");
            JsonObject d = db.find("dispatch", "fcid", id);
            if (d != null) { d.addProperty("ispay", "1"); d.addProperty("isepay", "1"); d.addProperty("issettle", "2"); }
        }
        pay.addProperty("status", "1");
        db.add("capital", obj("order_no", s(pay, "orderNo"), "type", "2", "typetext", "运费支付", "money", "-" + money(amount),
                "customerno", cno(r), "create_time", now(), "status", "1", "total_amount", money(amount)));
    }

    private JsonObject accountOf(Req r) {
        String user = phone(need(r.p("username", "account", "mobile", "phone"), "请输入账号"));
        return found(db.find("accounts", "account", user), "该账号未注册");
    }

    private void sendCode(String phone) {
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        db.codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 10 * 60_000)});
        ApiServer.smsIssued(phone, code);
    }

    private void checkCode(String phone, String code) {
        need(code, "请输入验证码");
        String[] c = db.codes.get(phone);
        check(c != null && Long.parseLong(c[1]) >= System.currentTimeMillis() && c[0].equals(code.trim()), "验证码错误或已失效");
        db.codes.remove(phone);
    }

    private String issue(JsonObject acc) {
        String token = UUID.randomUUID().toString().replace("-", "");
        db.tokens.put(token, s(acc, "id"));
        return token;
    }

    /** The password that register and change-password send as Base64 of its UTF-8 bytes. */
    private static String decoded(String base64) {
        return new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
    }

    /** The stored password, or a common encoding of it (the app may send its password encoded). */
    private static boolean pwOk(JsonObject acc, String given) {
        String pw = s(acc, "password");
        if (pw == null) return false;
        byte[] raw = pw.getBytes(StandardCharsets.UTF_8);
        if (pw.equals(given) || Base64.getEncoder().encodeToString(raw).equals(given)) return true;
        for (String alg : List.of("MD5", "SHA-1", "SHA-256")) {
            try {
                StringBuilder hex = new StringBuilder();
                for (byte x : MessageDigest.getInstance(alg).digest(raw)) hex.append(String.format("%02x", x));
                if (hex.toString().equalsIgnoreCase(given)) return true;
            } catch (Exception ignored) { }
        }
        return false;
    }

    private static String phone(String p) {
        if (p == null || p.isBlank()) return null;
        p = p.replaceAll("\\s", "");
        return p.startsWith("+86") ? p.substring(3) : p;
    }

    private String cno(Req r) { return s(r.user, "roleinfoid"); }

    private JsonObject customer(Req r) { return found(db.find("customers", "customerno", cno(r)), "货主信息不存在"); }

    private JsonObject capital(String no) {
        JsonObject c = db.find("capitals", "customerno", no);
        return c != null ? c : db.add("capitals", obj("customerno", no, "capitalno", "ZJ" + no, "available", "0.00",
                "recharge", "0.00", "expenditure", "0.00", "blockade", "0.00", "refund", "0.00", "credit", "0.00", "isstate", "1"));
    }

    private JsonObject profile(JsonObject acc) {
        JsonObject p = acc.deepCopy();
        p.remove("password");
        JsonObject c = db.find("customers", "customerno", s(acc, "roleinfoid"));
        p.addProperty("roleinfoisaudit", c == null ? "0" : String.valueOf((int) num(c, "isaudit")));   // 1 audited, 2 under review
        return p;
    }

    private void message(String cno, int type, String title, String content) {
        db.add("sms", obj("customerno", cno, "type", type, "title", title, "content", content, "createTime", now(), "remindFlag", 0));
    }

    // ================================================================== drivers, vehicles, carriers

    private void people() {
        for (String c : List.of("drivers", "vehicles")) db.all(c).forEach(this::pictures);
        get("smc/driver/list", r -> {
            db.all("drivers").forEach(this::idcardcount);
            return paged("drivers", true).h(r);
        });
        get("smc/driver/lists", r -> query(db.all("drivers"), r.q, cno(r)));
        H saveDriver = r -> {
            JsonObject b = r.obj();
            need(s(b, "drivername"), "请输入司机姓名");
            String tel = phone(s(b, "drivertel"));
            check(tel != null && tel.matches(MOBILE), "请输入正确的司机手机号");
            b.addProperty("drivertel", tel);
            String typeName = dictName("75", s(b, "transporttype"));            // 准驾车型: the app sends its num
            if (typeName != null) b.addProperty("transporttypename", typeName);
            JsonObject d = pictures(saveUnique(r, "drivers", b, "drivertel", "该手机号的司机已存在", "driverno", "SJ"));
            if (empty(s(d, "user_id"))) d.addProperty("user_id", db.nextId());     // the driver's own account
            return ok("保存成功", d);
        };
        post("smc/driver", saveDriver);
        post("smc/driver/saveaudit", saveDriver);
        post("smc/driver/deleteDriver", r -> {
            JsonObject d = driver(r);
            db.all("drivers").remove(d);
            db.all("vehicles").forEach(v -> unbind(v, d));
            return ok("删除成功", null);
        });
        get("smc/driver/driverAllModel", this::driver);
        post("smc/driver/updateaudit", r -> audit(r, driver(r), "司机"));
        post("smc/drivercar/binddriver", r -> {
            JsonObject v = vehicle(r), d = driver(r);
            List<String> ids = split(s(v, "driverid"));
            check(!ids.contains(s(d, "id")), "该司机已绑定此车辆");
            ids.add(s(d, "id"));
            setDrivers(v, ids);
            return ok("绑定成功", v);
        });
        post("smc/drivercar/delbinddriver", r -> {
            JsonObject v = vehicle(r), d = driver(r);
            check(split(s(v, "driverid")).contains(s(d, "id")), "该司机未绑定此车辆");
            unbind(v, d);
            return ok("解绑成功", v);
        });
        post("smc/driver/defaultdriver", r -> {
            JsonObject v = vehicle(r), d = driver(r);
            List<String> ids = split(s(v, "driverid"));
            ids.remove(s(d, "id"));
            ids.add(0, s(d, "id"));
            setDrivers(v, ids);
            v.addProperty("defaultvehicle", "1");
            d.addProperty("defaultvehiclenum", s(v, "vehiclenum"));
            return ok("设置成功", v);
        });
        get("smc/driver/getBankCardByUserId", r -> {
            String uid = need(r.p("userId", "driverid", "id"), "缺少用户参数");
            JsonObject d = found(db.find("drivers", "user_id", uid), "司机不存在");
            return db.all("bankcards").stream().filter(c -> uid.equals(s(c, "user_id"))).findFirst()     // none yet: a blank card
                    .orElse(obj("user_id", new JsonPrimitive(uid), "driverid", new JsonPrimitive(s(d, "id")), "bankCertName", s(d, "drivername")));
        });
        post("smc/driver/updateBankCardByUserId", r -> {
            JsonObject b = r.obj(), d = db.find("drivers", "id", s(b, "driverid"));
            check(!empty(s(b, "bankCardNo")) || !empty(s(b, "bankcardno")), "请输入银行卡号");
            if (d != null) b.addProperty("user_id", s(d, "user_id"));
            JsonObject old = empty(s(b, "id")) ? db.find("bankcards", "driverid", s(b, "driverid")) : null;
            if (old != null) b.addProperty("id", s(old, "id"));
            return ok("保存成功", upsert(r, "bankcards", b));
        });
        post("account/udpateCustomerAndDriverByAccount", r -> {
            String from = phone(r.p("oldmobile")), to = phone(r.p("mobile"));
            check(to != null && to.matches(MOBILE), "请输入正确的新手机号");
            List<JsonObject> ds = db.all("drivers").stream().filter(d -> Objects.equals(from, s(d, "drivertel"))).toList();
            check(!ds.isEmpty(), "未找到该手机号的司机");
            check(db.find("drivers", "drivertel", to) == null, "新手机号已被其他司机使用");
            ds.forEach(d -> d.addProperty("drivertel", to));
            return ok("手机号修改成功", null);
        });

        H saveVehicle = r -> {
            JsonObject b = r.obj();
            b.addProperty("vehiclenum", need(s(b, "vehiclenum"), "请输入车牌号").toUpperCase(Locale.ROOT));
            JsonObject v = pictures(saveUnique(r, "vehicles", b, "vehiclenum", "该车牌号已存在", null, null));
            if (empty(s(v, "istatus"))) v.addProperty("istatus", "1");
            return ok("保存成功", v);
        };
        post("smc/drivercar", saveVehicle);
        post("smc/drivercar/saveaudit", saveVehicle);
        post("smc/drivercar/updatestatus", r -> {
            JsonObject v = vehicle(r);
            v.addProperty("istatus", need(r.p("istatus"), "缺少状态参数"));
            return ok("1".equals(r.p("istatus")) ? "车辆已启用" : "车辆已停运", v);
        });
        post("smc/drivercar/updateaudit", r -> audit(r, vehicle(r), "车辆"));
        get("smc/drivercar/getCarModel", this::vehicle);
        get("smc/drivercar/list", paged("vehicles", true));
        post("smc/drivercar/makeAnchor", r -> {
            String tel = need(phone(r.p("driverTel", "drivertel")), "缺少司机手机号");
            JsonObject v = db.all("vehicles").stream().filter(x -> "1".equals(s(x, "defaultvehicle"))
                    && String.valueOf(s(x, "drivertel")).contains(tel)).findFirst().orElseThrow(() -> fail("未找到该司机的默认车辆"));
            need(s(v, "signimage"), "司机签名照缺失，不能生成挂靠声明");
            String id = db.nextId();
            db.files.put(id, document());
            db.add("pictures", obj("id", id, "realFileName", id + ".png", "originalFileName", "anchor.png", "createTime", now()));
            v.addProperty("anchorcompayimage", id);
            v.addProperty("imganchorcompayimage", id + ".png");
            return ok("挂靠声明已生成", v);
        });

        post("smc/drivercarrier", r -> {
            JsonObject b = r.obj();
            need(s(b, "carriername"), "请输入运输公司名称");
            return ok("保存成功", saveUnique(r, "carriers", b, "carriername", "该运输公司已存在", "carrierno", "CY"));
        });
        get("smc/drivercarrier/list", paged("carriers", true));
    }

    /** Saves a record whose {@code key} must be unique; new records get a number and start unaudited. */
    private JsonObject saveUnique(Req r, String coll, JsonObject b, String key, String dup, String noField, String prefix) {
        JsonObject same = db.find(coll, key, s(b, key));
        check(same == null || Objects.equals(s(same, "id"), s(b, "id")), dup);
        JsonObject o = upsert(r, coll, b);
        if (noField != null && empty(s(o, noField))) o.addProperty(noField, prefix + s(o, "id"));
        if (!o.has("isaudit")) o.addProperty("isaudit", 0);
        return o;
    }

    /** Sets img + field, the stored file name that the app loads, for each picture the record names. */
    private JsonObject pictures(JsonObject o) {
        for (String f : PICTURES) {
            JsonObject pic = db.find("pictures", "id", s(o, f));
            if (pic != null) o.addProperty("img" + f, s(pic, "realFileName"));
        }
        return o;
    }

    /** How many carriers stand under the driver's ID number (the 承运人 the driver can be given). */
    private void idcardcount(JsonObject d) {
        String id = s(d, "driveridcard");
        d.addProperty("idcardcount", String.valueOf(empty(id) ? 0 : db.all("carriers").stream().filter(c -> id.equals(s(c, "idcard"))).count()));
    }

    private JsonObject driver(Req r) {
        JsonObject d = null;
        String no = r.p("driverNO", "driverno"), tel = phone(r.p("drivertel"));
        if (r.p("driverid") != null) d = db.find("drivers", "id", r.p("driverid"));
        if (d == null && no != null) d = db.find("drivers", "driverno", no);
        if (d == null && tel != null) d = db.find("drivers", "drivertel", tel);
        if (d == null && no == null && tel == null && r.path.startsWith("smc/driver/")) d = db.find("drivers", "id", r.p("id"));
        return found(d, "司机不存在");
    }

    private JsonObject vehicle(Req r) {   // on smc/driver/* paths "id" names a driver, so only the plate counts
        JsonObject v = r.path.startsWith("smc/driver/") ? null : db.find("vehicles", "id", r.p("id"));
        return found(v != null ? v : db.find("vehicles", "vehiclenum", r.p("vehiclenum")), "车辆不存在");
    }

    private void setDrivers(JsonObject v, List<String> ids) {
        List<JsonObject> ds = ids.stream().map(i -> db.find("drivers", "id", i)).filter(Objects::nonNull).toList();
        v.addProperty("driverid", String.join(",", ids));
        v.addProperty("drivername", ds.stream().map(d -> s(d, "drivername")).collect(Collectors.joining(",")));
        v.addProperty("drivertel", ds.stream().map(d -> s(d, "drivertel")).collect(Collectors.joining(",")));
    }

    private void unbind(JsonObject v, JsonObject d) {
        List<String> ids = split(s(v, "driverid"));
        if (ids.remove(s(d, "id"))) setDrivers(v, ids);
        if (Objects.equals(s(d, "defaultvehiclenum"), s(v, "vehiclenum"))) d.remove("defaultvehiclenum");
    }

    private Object audit(Req r, JsonObject rec, String what) {
        String a = r.p("isaudit");
        check(a != null && a.matches("[0-2]"), "审核状态不正确");
        rec.addProperty("isaudit", Integer.parseInt(a));
        if (r.p("auditcontent", "remark") != null) rec.addProperty("auditcontent", r.p("auditcontent", "remark"));
        rec.addProperty("modifyTime", now());
        return ok("1".equals(a) ? what + "审核通过" : what + "审核已更新", rec);
    }

    /** A small generated PNG standing for a generated document. */
    private static byte[] document() {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(240, 320, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 320; y++)
            for (int x = 0; x < 240; x++) img.setRGB(x, y, y % 24 == 0 && x > 20 && x < 220 ? 0x333333 : 0xFFFFF0);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(img, "png", out); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        return out.toByteArray();
    }

    // ================================================================== goods, orders, dispatch

    private void orders() {
        post("smc/ordersource/websitesave", r -> newOrder(r, "orders", "1"));
        post("smc/ordersource/saveSaleOrder", r -> newOrder(r, "orders", "0"));
        post("smc/nobillordersource/saveSaleOrder", r -> newOrder(r, "nobill", "2"));
        post("smc/orderrfqsource", r -> newOrder(r, "rfq", "3"));
        get("smc/ordersource/list", paged("orders", true));
        get("smc/ordersource/listByBillType", paged("orders", true));
        get("smc/nobillordersource/list", paged("nobill", true));
        get("smc/orderrfqsource/list", paged("rfq", true));
        get("smc/ordersource", r -> order(r, "orders", "nobill", "dispatch", "rfq"));
        for (String p : List.of("smc/ordersource/dispatchlist", "smc/ordersource/sublist", "smc/ordersource/fclist"))
            get(p, r -> page(query(dispatches(false), r.q, cno(r)), r.q));
        get("smc/nobillordersource/dispatchlist", r ->      // a dispatch number names one dispatch, whatever its source
                page(query(r.p("dispatchno") != null ? db.all("dispatch") : dispatches(true), r.q, cno(r)), r.q));
        get("smc/ordersource/getdispatchSourceModel", r -> order(r, "dispatch"));
        post("smc/ordersource/robBillOrder", this::dispatchOrder);
        for (String p : List.of("smc/ordersource/orderconfirm", "smc/nobillordersource/orderconfirm",
                "smc/ordersource/upadtePlaceCode", "smc/nobillordersource/upadtePlaceCode",
                "smc/ordersource/updateOrderunloadearltime", "smc/nobillordersource/updateOrderunloadearltime"))
            post(p, r -> ok("操作成功", change(r, order(r, SRC_FIRST), r.q)));
        for (String p : List.of("smc/ordersource/dispatchorderconfirm", "smc/nobillordersource/dispatchorderconfirm",
                "smc/ordersource/dispatchorderprice", "smc/ordersource/websiteEditImg"))
            post(p, r -> ok("操作成功", change(r, order(r, DIS_FIRST), r.q)));
        for (String p : List.of("smc/ordersource/updateweight", "smc/nobillordersource/updateweight"))
            post(p, r -> {
                JsonObject o = order(r, DIS_FIRST);
                String w = r.p("weight");
                check(w != null && w.matches("\\d+(\\.\\d+)?") && Double.parseDouble(w) > 0, "请输入正确的重量");
                boolean load = !"2".equals(r.p("type"));
                Map<String, String> ch = new LinkedHashMap<>();
                ch.put(load ? "tranweightconfirm" : "recelveweightconfirm", w);
                ch.put(load ? "trantime" : "recelvetime", now());
                ch.put(load ? "istrans" : "isrecelve", "1");
                if (!load) ch.put("isstate", "14");                 // loading is confirmed in transit (the app receives only in 9)
                ch.put(load ? "transremark" : "recelveremark", r.p("remark"));
                if (!load) ch.put("loseweight", money(Math.max(0, num(o, "tranweight") - Double.parseDouble(w))));
                return ok(load ? "装车重量已确认" : "收货重量已确认", change(r, o, ch));
            });
        post("smc/ordersource/updatePicture", r -> {
            String type = or(r.p("type"), "1");
            boolean loading = type.equals("1") || type.equals("2");
            Map<String, String> ch = new LinkedHashMap<>();
            String field = Map.of("1", "poundimg", "2", "loadingimg", "3", "recepitbill", "4", "unloadimg").get(type);
            ch.put(or(field, "loadingimg"), r.p("picIds"));
            ch.put(loading ? "tranplace" : "receiveplace", r.p("text"));
            ch.put(loading ? "trantime" : "recelvetime", r.p("newdate"));
            return ok("图片已更新", change(r, order(r, DIS_FIRST), ch));
        });
        post("smc/nobillordersource/websiteDeduction", r -> {
            JsonObject o = order(r, DIS_FIRST);
            need(r.p("deductionreason"), "请输入扣款原因");
            Map<String, String> ch = new LinkedHashMap<>(r.q);
            ch.put("isdeduction", "1");
            ch.put("deductionisaudit", "0");
            return ok("扣款申请已提交", change(r, o, ch));
        });
        get("smc/ordersource/websiteorderfclist", r -> {
            List<JsonObject> due = query(dispatches(false), Map.of(), cno(r)).stream()
                    .filter(d -> !empty(s(d, "fcid")) && !"1".equals(s(d, "ispay"))).toList();
            long now = System.currentTimeMillis();
            long maxDay = due.stream().mapToLong(d -> (now - millis(s(d, "fccreate_time"))) / 86_400_000L).max().orElse(0);
            return List.of(obj("counts", String.valueOf(due.size()), "maxDay", String.valueOf(maxDay),
                    "tradtotalprice", money(due.stream().mapToDouble(d -> num(d, "settleprice")).sum()),
                    "tradweight", money(due.stream().mapToDouble(d -> num(d, "settleweight")).sum())));
        });
        get("smc/ordersource/dispatcheruserIdlist", r -> db.all("dispatchers"));
        get("smc/ordersource/orderauditlist", r -> logs("recordId", r.p("billno")));
        get("smc/ordersource/dispatchorderauditlist", r -> logs("transportSourceId", r.p("dispatchno")));

        post("smc/fcsource", r -> {
            JsonObject b = r.obj(), d = found(db.find("dispatch", "dispatchno", s(b, "dispatchno")), "调度单不存在");
            check(!empty(s(b, "settleprice")) || !empty(s(b, "freightprice")), "请输入运费");
            JsonObject fc = db.find("fc", "dispatchno", s(d, "dispatchno"));
            check(fc == null || !"1".equals(s(fc, "ispay")), "该运单已支付，不能修改核算");
            if (fc != null) b.addProperty("id", s(fc, "id"));
            fc = upsert(r, "fc", b);
            fc.addProperty("ispay", "0");
            Map<String, String> ch = new LinkedHashMap<>();
            for (String k : b.keySet()) if (!k.equals("id") && s(b, k) != null) ch.put(k, s(b, k));
            ch.putAll(Map.of("fcid", s(fc, "id"), "fcstatus", "1", "iscount", "1", "ispay", "0", "issettle", "0", "fccreate_time", now()));
            return ok("运费核算已保存", change(r, d, ch));
        });
        del("smc/fcsource", r -> {
            JsonObject fc = db.find("fc", "id", r.p("id", "fcid"));
            fc = found(fc != null ? fc : db.find("fc", "dispatchno", r.p("dispatchno")), "运费核算单不存在");
            check(!"1".equals(s(fc, "ispay")), "该运单已支付，不能取消核算");
            db.all("fc").remove(fc);
            JsonObject d = db.find("dispatch", "fcid", s(fc, "id"));
            if (d != null) { d.remove("fcid"); d.addProperty("fcstatus", "0"); d.addProperty("iscount", "0"); log(r, d, "取消运费核算"); }
            return ok("已取消核算", null);
        });
        get("smc/fcsource/getfcByDispatchno", r -> {
            JsonObject d = order(r, "dispatch");
            return obj("zcf", num(d, "zcfprice"), "yf", num(d, "freightprice"), "ccf", num(d, "ccfprice"));
        });
        get("smc/ordersource/getDispatchOrderBillByDispatchno", r ->
                db.all("bills").stream().filter(b -> Objects.equals(r.p("dispatchno"), s(b, "dispatchno"))).toList());
        post("smc/ordersource/saveDispatchOrderBill", r -> {
            check(r.body != null && r.body.isJsonArray() && !r.body.getAsJsonArray().isEmpty(), "请添加合单信息");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : r.body.getAsJsonArray()) {
                JsonObject b = e.getAsJsonObject();
                check(!empty(s(b, "dispatchno")) && !empty(s(b, "billno")), "合单缺少调度单号或运单号");
                out.add(upsert(r, "bills", b));
            }
            return ok("合单已保存", out);
        });
        get("smc/ordersource/deleteDispatchOrderBill", r -> {
            db.all("bills").remove(found(db.find("bills", "id", r.p("id")), "合单记录不存在"));
            return ok("删除成功", null);
        });
        post("smc/order/evaluate", r -> {
            JsonObject b = r.obj(), o = null;
            for (String k : new String[]{"dispatchno", "billno", "orderid", "id"})
                for (String c : DIS_FIRST) if (o == null && s(b, k) != null) o = db.find(c, k.equals("orderid") ? "id" : k, s(b, k));
            found(o, "订单不存在");
            check(num(o, "isevaluate") != 1, "该订单已评价");
            b.remove("id");
            b.addProperty("orderid", s(o, "id"));
            upsert(r, "evaluations", b);
            return ok("评价成功", change(r, o, Map.of("isevaluate", "1")));
        });

        post("smc/searchcar", r -> {
            JsonObject b = r.obj();
            if (db.find("searchcar", "id", s(b, "id")) != null)                 // a change keeps what it leaves empty
                b.entrySet().removeIf(e -> e.getValue().isJsonPrimitive() && e.getValue().getAsString().isEmpty());
            else check(!empty(s(b, "weight")) || !empty(s(b, "quantity")), "请输入货物重量或件数");
            JsonObject o = upsert(r, "searchcar", b);
            for (String[] d : new String[][]{{"status", "0"}, {"isout", "0"}, {"istrue", "1"}, {"code", "ZC" + s(o, "id")}})
                if (empty(s(o, d[0]))) o.addProperty(d[0], d[1]);
            return ok("找车信息已提交", o);
        });
        get("smc/searchcar", r -> found(db.find("searchcar", "id", r.p("id")), "记录不存在"));
        get("smc/searchcar/listByDispatcherUserId", paged("searchcar", true));
        get("smc/searchcar/getExistSearchOrderNew", r -> query(db.all("searchcar"), r.q, cno(r)));
        post("smc/searchcar/updateIsOut", r -> setSearchCar(r, "isout", r.p("isOut", "isout")));
        post("smc/searchcar/updateIsTrue", r -> setSearchCar(r, "istrue", or(r.p("isTrue", "istrue"), "1")));   // 完成找车
        post("smc/searchcar/orderVerify", r -> {
            JsonObject b = r.obj(), o = found(db.find("searchcar", "id", s(b, "id")), "记录不存在");
            String note = or(s(b, "remark"), s(b, "verifymessage"));
            if ("0".equals(s(b, "status"))) b.remove("status");                 // a remark only
            if ("4".equals(s(b, "status"))) b.addProperty("status", "2");       // rejected
            b.remove("id");
            merge(o, b);
            if (note != null) o.addProperty("verifymessage", note);
            return ok("审核已提交", o);
        });
        post("smc/searchcar/updateDispatcherUserId", r -> {
            JsonObject b = r.obj(), o = found(db.find("searchcar", "id", s(b, "id")), "记录不存在");
            JsonObject u = found(db.find("dispatchers", "id", s(b, "dispatcheruserid")), "请选择调度员");
            o.addProperty("dispatcheruserid", s(u, "id"));
            o.addProperty("dispatcherusername", s(u, "name"));
            return ok("调度员已更换", o);
        });

        post("smc/orderPlace", r -> {
            need(r.p("placeusername"), "请输入联系人");
            need(r.p("placetel"), "请输入联系电话");
            need(r.p("placeprovince", "placedetails"), "请选择地址");
            for (JsonObject p : query(db.all("places"), Map.of(), cno(r)))
                if (Objects.equals(s(p, "placedetails"), r.p("placedetails")) && Objects.equals(s(p, "placetel"), r.p("placetel"))
                        && Objects.equals(s(p, "type"), r.p("type"))) return ok("地址已存在", p);
            JsonObject p = upsert(r, "places", new JsonObject());
            r.q.forEach((k, v) -> { if (!k.equals("id")) p.addProperty(k, v); });
            p.addProperty("placeno", "DZ" + s(p, "id"));
            JsonObject area = db.find("areas", "code", s(p, "placecitycode"));      // the region's parent, as a picked region has it
            if (area != null && empty(s(p, "placeparentcode"))) p.addProperty("placeparentcode", s(area, "parentcode"));
            p.addProperty("placecustomer", s(r.user, "name"));
            return ok("地址已保存", p);
        });
        get("smc/orderPlace/list", paged("places", true));
        get("smc/ordersource/history/getHistorylist", paged("history", true));
        get("smc/phonerecord/getPhoneRecordlist", paged("calls", true));

        get("smc/ordersource/orderSourceTotal", r -> {
            String d = or(r.p("dates"), today());
            return List.of(orderStats(r, "1", d), orderStats(r, "2", d));
        });
        get("smc/ordersource/orderSourceTotalSlot", r -> days(r).stream().map(d -> {
            JsonObject st = orderStats(r, or(r.p("belongarea"), "2"), d);
            for (String k : List.copyOf(st.keySet())) if (k.endsWith("Now")) st.add(k.substring(0, k.length() - 3), st.get(k));
            return st;
        }).toList());
        get("smc/drivercar/getDriverOrCarTotal", r -> carStats(r, or(r.p("dates"), today())));
        get("smc/drivercar/getDriverOrCarTotalSlot", r -> days(r).stream().map(d -> carStats(r, d)).toList());
        get("smc/drivercar/getRandomCarTotal", r -> obj("CarTotal", String.valueOf(db.all("vehicles").size()), "nearCarTotal",
                String.valueOf(db.all("vehicles").stream().filter(v -> num(v, "isaudit") == 1 && "1".equals(s(v, "istatus"))).count())));
    }

    private Object setSearchCar(Req r, String field, String value) {
        JsonObject o = found(db.find("searchcar", "id", r.p("id")), "记录不存在");
        o.addProperty(field, need(value, "缺少参数：" + field));
        return ok("操作成功", o);
    }

    private List<JsonObject> dispatches(boolean nobill) {
        return db.all("dispatch").stream().filter(d -> nobill == "nobill".equals(s(d, "src"))).toList();
    }

    /** Finds an order by dispatchno, billno or id (query first, then body) in the given collections. */
    private JsonObject order(Req r, String... colls) {
        for (String k : LOOKUP) {
            String v = or(r.p(k), s(r.obj(), k));
            if (v == null && k.equals("dispatchno")) v = or(r.p("billno"), s(r.obj(), "billno"));   // dispatch operations send it as billno
            for (String c : colls) { JsonObject o = v == null ? null : db.find(c, k, v); if (o != null) return o; }
        }
        throw fail("订单不存在");
    }

    /** The name of the dictionary entry under pid whose num the app sent (its pickers send the num). */
    private String dictName(String pid, String num) {
        return db.all("dict").stream().filter(d -> pid.equals(s(d, "pid")) && Objects.equals(s(d, "num"), num))
                .map(d -> s(d, "name")).findFirst().orElse(null);
    }

    private Ok newOrder(Req r, String coll, String billtype) {
        JsonObject b = r.obj();
        check(num(b, "weight") > 0, "请输入货物重量");
        check(!empty(s(b, "destinationdetails")) || !empty(s(b, "destinationcity")) || !empty(s(b, "senttodetails")), "请填写收货地址");
        String type = dictName("73", s(b, "goodstype"));                      // the goods type (its num, as the app's picker sends it) by name
        if (type != null) b.addProperty("goodstypetext", type);
        if (!empty(s(b, "baseprice"))) b.addProperty("taxprice", money(num(b, "baseprice") * TAX));
        for (String c : List.of("orders", "nobill", "rfq")) {                 // an edited load keeps its number and state
            JsonObject old = db.find(c, "id", s(b, "id"));
            if (old == null || !Objects.equals(cno(r), s(old, "customerno"))) continue;
            double left = num(old, "leftweight") + num(b, "weight") - num(old, "weight");
            for (String k : List.of("isstate", "isstatetext", "billno", "customerno", "leftweight")) b.remove(k);
            JsonObject o = upsert(r, c, b);
            o.addProperty("leftweight", money(left));
            log(r, o, "修改货源");
            return ok("修改成功", o);
        }
        b.remove("id");
        JsonObject o = upsert(r, coll, b), c = db.find("customers", "customerno", cno(r));
        o.addProperty("billno", Map.of("orders", "YD", "nobill", "WD", "rfq", "XJ").get(coll) + today().replace("-", "") + s(o, "id"));
        o.addProperty("leftweight", s(o, "weight"));
        if (empty(s(o, "detachweight"))) o.addProperty("detachweight", "0");   // not split
        o.addProperty("sendordertime", now());
        if (empty(s(o, "billtype"))) o.addProperty("billtype", billtype);
        if (c != null) o.addProperty("customername", s(c, "customername"));
        if (c != null && empty(s(o, "belongarea"))) o.addProperty("belongarea", s(c, "belongarea"));
        o.addProperty("isstatetext", STATE.get("1"));                   // the app may already send isstate 1
        return ok("发布成功", change(r, o, Map.of("isstate", "1")));
    }

    /** A consignor hands a published source (or part of it) to a driver: a dispatch order. */
    private Object dispatchOrder(Req r) {
        JsonObject src = order(r, "orders", "nobill");
        check(num(src, "isstate") == 1, "该货源当前不可派单");
        need(r.p("driverid", "driverno", "drivertel"), "请选择司机");
        JsonObject d = driver(r);
        JsonObject v = found(db.find("vehicles", "vehiclenum", or(r.p("vehiclenum"), s(d, "defaultvehiclenum"))), "请选择车辆");
        double left = num(src, "leftweight"), w = r.p("weight") == null ? left : Double.parseDouble(r.p("weight"));
        check(w > 0 && w <= left + 1e-9, "派单重量超出剩余重量");
        JsonObject o = src.deepCopy();
        for (String k : List.of("id", "isstate", "isstatetext", "leftweight")) o.remove(k);
        o.addProperty("orderid", s(src, "id"));
        o.addProperty("src", db.all("nobill").contains(src) ? "nobill" : "orders");
        o.addProperty("weight", money(w));
        db.add("dispatch", o).addProperty("dispatchno", "PC" + today().replace("-", "") + s(o, "id"));
        change(r, o, new LinkedHashMap<>(Map.of("driverid", s(d, "id"), "drivername", s(d, "drivername"),
                "drivertel", s(d, "drivertel"), "vehiclenum", s(v, "vehiclenum"), "robbilltime", now(),
                "istrans", "0", "isrecelve", "0", "isevaluate", "0", "isstate", "12")));
        src.addProperty("leftweight", money(left - w));
        if (left - w <= 1e-9) change(r, src, Map.of("isstate", "15"));
        return ok("派单成功", o);
    }

    /** After a price or weight change: amount = price × weight and 含税 = price × TAX, as in the seed; a load's
     *  剩余重量 moves with its weight, a dispatch's load's the other way; a dispatch's 成交 fields follow. */
    private void amounts(JsonObject o, double moved) {
        double price = num(o, "baseprice"), weight = num(o, "weight");
        String taxed = money(price * TAX), total = money(price * weight);
        o.addProperty("taxprice", taxed);
        o.addProperty("totalprice", total);
        boolean dispatch = s(o, "dispatchno") != null;
        JsonObject src = dispatch ? db.find(or(s(o, "src"), "orders"), "id", s(o, "orderid")) : o;
        if (src != null && moved != 0) src.addProperty("leftweight", money(num(src, "leftweight") + (dispatch ? -moved : moved)));
        if (!dispatch) return;
        put(o, "tradprice", s(o, "baseprice"));
        put(o, "tradweight", s(o, "weight"));
        o.addProperty("tradtaxprice", taxed);
        o.addProperty("tradtotalprice", total);
        o.addProperty("totaltradtaxprice", money(price * TAX * weight));
    }

    /** Applies a status change or edit to an order, keeps isstatetext in step, logs and notifies. */
    private JsonObject change(Req r, JsonObject o, Map<String, String> changes) {
        String before = s(o, "isstate");
        double weight = num(o, "weight");
        blanks(o);
        changes.forEach((k, v) -> {
            if (LOOKUP.contains(k) || empty(v)) return;
            if (k.equals("price")) o.addProperty("baseprice", v);
            if (k.equals("remark")) o.addProperty("remarks", v);
            put(o, k, v);
        });
        if (!empty(changes.get("price")) || !empty(changes.get("weight"))) amounts(o, num(o, "weight") - weight);
        String after = s(o, "isstate");
        boolean moved = after != null && !after.equals(before);
        if (moved) {
            o.addProperty("isstatetext", STATE.getOrDefault(after, "状态" + after));
            if (after.equals("14")) o.addProperty("isrecelve", 1);
            boolean cancelled = (after.equals("2") || after.equals("11")) && s(o, "dispatchno") != null;
            JsonObject src = cancelled ? db.find(or(s(o, "src"), "orders"), "id", s(o, "orderid")) : null;
            if (src != null) {                                              // a cancelled dispatch gives its weight back
                src.addProperty("leftweight", money(num(src, "leftweight") + num(o, "weight")));
                if (num(src, "isstate") == 15) change(r, src, Map.of("isstate", "1"));
            }
            message(s(o, "customerno"), 3, "订单状态变更", "订单" + or(s(o, "dispatchno"), s(o, "billno")) + "：" + s(o, "isstatetext"));
        }
        o.addProperty("modify_time", now());
        String edited = changes.keySet().stream().filter(k -> !LOOKUP.contains(k)).collect(Collectors.joining("、"));
        log(r, o, moved ? s(o, "isstatetext") : "修改" + edited);
        return o;
    }

    private static void blanks(JsonObject o) {
        BLANK.forEach(k -> { if (s(o, k) == null) o.addProperty(k, ""); });
    }

    private void log(Req r, JsonObject o, String action) {
        db.add("logs", obj("recordId", s(o, "billno"), "transportSourceId", s(o, "dispatchno"), "statusCode", s(o, "isstate"),
                "statusMessage", s(o, "isstatetext"), "operateAction", action, "operateResult", "成功",
                "operateName", s(r.user, "name"), "operateId", s(r.user, "id"), "note", r.p("remark"), "driverId", s(o, "driverid"),
                "transportSourcePrice", s(o, "baseprice"), "transportSourceWeight", s(o, "weight"),
                "customerId", s(o, "customerno"), "createTime", now()));
    }

    private List<JsonObject> logs(String field, String value) {
        need(value, "缺少单号");
        return db.all("logs").stream().filter(l -> value.equals(s(l, field))).toList();
    }

    /** Inserts a new record, or merges into the one with the body's id. Owner and times are set here. */
    private JsonObject upsert(Req r, String coll, JsonObject b) {
        JsonObject old = s(b, "id") == null ? null : db.find(coll, "id", s(b, "id"));
        if (old != null) {
            merge(old, b);
            old.addProperty("modifyTime", now());
            return old;
        }
        b.remove("id");
        if (r.user != null && empty(s(b, "customerno"))) b.addProperty("customerno", cno(r));
        if (r.user != null) b.addProperty("create_by", s(r.user, "account"));
        b.addProperty("create_time", now());
        b.addProperty("createTime", now());
        return db.add(coll, b);
    }

    private static void merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> { if (!e.getValue().isJsonNull()) into.add(e.getKey(), e.getValue()); });
    }

    private static long millis(String date) {
        try { return new java.text.SimpleDateFormat("yyyy-MM-dd").parse(date).getTime(); }
        catch (Exception e) { return System.currentTimeMillis(); }
    }

    /** The days from begindate to enddate (default: the last seven days), at most 62. */
    private static List<String> days(Req r) {
        long end = r.p("enddate", "endDate") == null ? System.currentTimeMillis() : millis(r.p("enddate", "endDate"));
        long start = r.p("begindate", "startDate") == null ? end - 6 * 86_400_000L : millis(r.p("begindate", "startDate"));
        List<String> out = new ArrayList<>();
        for (long t = start; t <= end + 3_600_000L && out.size() < 62; t += 86_400_000L) out.add(day(t));
        return out;
    }

    /** Order counts of one area: totals, and the same counts for orders created on the given day ("...Now"). */
    private JsonObject orderStats(Req r, String area, String d) {
        List<JsonObject> src = new ArrayList<>(db.all("orders")), dis = new ArrayList<>(db.all("dispatch"));
        src.addAll(db.all("nobill"));
        for (List<JsonObject> l : List.of(src, dis))
            l.removeIf(o -> !area.equals(s(o, "belongarea")) || !Objects.equals(cno(r), s(o, "customerno")));
        JsonObject st = obj("belongarea", area, "createtime", d);
        for (String sfx : List.of("", "Now")) {
            List<JsonObject> s1 = sfx.isEmpty() ? src : on(src, d), d1 = sfx.isEmpty() ? dis : on(dis, d);
            st.addProperty("total" + sfx, String.valueOf(s1.size()));
            st.addProperty("sendTotal" + sfx, count(s1, "1"));
            st.addProperty("cancelTotal" + sfx, count(s1, "0,2,11"));
            st.addProperty("delTotal" + sfx, count(d1, "2,11"));
            st.addProperty("robTotal" + sfx, String.valueOf(d1.size()));
            st.addProperty("tranTotal" + sfx, count(d1, "9,13"));
            st.addProperty("receiveTotal" + sfx, count(d1, "10,14"));
            st.addProperty("payTotal" + sfx, String.valueOf(d1.stream().filter(o -> "1".equals(s(o, "ispay"))).count()));
            st.addProperty("amountTotal" + sfx, money(d1.stream().mapToDouble(o -> num(o, "totalprice")).sum()));
        }
        return st;
    }

    /** Drivers and vehicles not yet audited, and audited ("yes..."): all up to the day and added on the day. The app adds each pair. */
    private JsonObject carStats(Req r, String d) {
        Map<Boolean, List<JsonObject>> ds = query(db.all("drivers"), Map.of(), cno(r)).stream().collect(Collectors.partitioningBy(o -> num(o, "isaudit") == 1)),
                vs = query(db.all("vehicles"), Map.of(), cno(r)).stream().collect(Collectors.partitioningBy(o -> num(o, "isaudit") == 1));
        return obj("label", d, "createtime", d, "drivertotal", upTo(ds.get(false), d), "drivernow", on(ds.get(false), d).size(),
                "drivercartotal", upTo(vs.get(false), d), "drivercarnow", on(vs.get(false), d).size(), "yesdrivertotal", upTo(ds.get(true), d),
                "yesdrivernow", on(ds.get(true), d).size(), "yesdrivercartotal", upTo(vs.get(true), d), "yesdrivercarnow", on(vs.get(true), d).size());
    }

    private static String created(JsonObject o) {
        String c = or(s(o, "create_time"), "");
        return c.substring(0, Math.min(10, c.length()));
    }
    private static List<JsonObject> on(List<JsonObject> l, String d) { return l.stream().filter(o -> created(o).equals(d)).toList(); }
    private static long upTo(List<JsonObject> l, String d) { return l.stream().filter(o -> created(o).compareTo(d) <= 0).count(); }
    private static String count(List<JsonObject> l, String states) {
        return String.valueOf(l.stream().filter(o -> split(states).contains(s(o, "isstate"))).count());
    }

    // ================================================================== messages, quotations, master data, maps, files

    private void extras() {
        get("smc/sms/list", paged("sms", true));
        post("smc/sms/readSms", r -> {
            JsonObject m = found(db.find("sms", "id", r.p("id")), "消息不存在");
            m.addProperty("remindFlag", 1);
            return ok("已读", m);
        });
        post("smc/sms/deletesSms", r -> {
            List<String> ids = split(need(r.p("ids", "id"), "请选择要删除的消息"));
            db.all("sms").removeIf(m -> ids.contains(s(m, "id")) && Objects.equals(cno(r), s(m, "customerno")));
            return ok("删除成功", null);
        });
        get("smc/sms/smsTypeTotal", r -> {
            List<JsonObject> unread = query(db.all("sms"), Map.of("remindFlag", "0"), cno(r));
            return List.of(1, 2, 3).stream()
                    .map(t -> obj("type", t, "quality", unread.stream().filter(m -> num(m, "type") == t).count())).toList();
        });

        get("plastics/quotation/getList", paged("quotations", false));
        get("plastics/quotation/getNewList", paged("quotations", false));
        get("plastics/quotation/getDetailNewList", r -> page(query(items(), r.q, null), r.q));
        get("plastics/quotation/getReportListApp", r -> query(items(), r.q, null));
        get("plastics/quotation/getModelByTop1UserId", r -> query(db.all("quotations"), Map.of("sort", "create_time"), null)
                .stream().filter(q -> Objects.equals(s(q, "create_by"), s(r.user, "account"))).findFirst().orElse(null));
        post("plastics/quotation", r -> {
            JsonObject b = r.obj();
            JsonElement list = b.get("plasticsQuotationList");
            check(list != null && list.isJsonArray() && !list.getAsJsonArray().isEmpty(), "请添加报价明细");
            b.add("plasticsQuotationList", new JsonArray());
            JsonObject q = upsert(r, "quotations", b);
            if (empty(s(q, "status"))) { q.addProperty("status", "1"); q.addProperty("statusname", "已发布"); }
            for (String k : List.of("verifyusername", "verifytime")) if (s(q, k) == null) q.addProperty(k, "");   // not yet verified
            q.addProperty("username", s(r.user, "name"));
            list.getAsJsonArray().forEach(e -> item(r, q, e.getAsJsonObject()));
            return ok("报价已保存", q);
        });
        post("plastics/quotation/saveQuotation", r -> {
            JsonObject b = r.obj();
            need(s(b, "price"), "请输入价格");
            JsonObject q = db.find("quotations", "id", s(b, "zid"));
            if (q == null) q = upsert(r, "quotations", obj("status", "1", "statusname", "已发布", "username", s(r.user, "name"),
                    "plasticsQuotationList", new JsonArray()));
            item(r, q, b);
            return ok("报价已保存", q);
        });
        del("plastics/quotation", r -> {
            JsonObject q = found(db.find("quotations", "id", r.p("id")), "报价不存在");
            check(Objects.equals(s(q, "create_by"), s(r.user, "account")), "只能删除自己的报价");
            db.all("quotations").remove(q);
            return ok("删除成功", null);
        });
        get("plastics/user/listByUserId", r -> db.all("paihao").stream()
                .filter(p -> Objects.equals(or(r.p("userId"), s(r.user, "id")), s(p, "userid"))).toList());
        get("lanbefen/erpware/viewSASaleDelivery", paged("erp", true));

        get("dict/listbypid", r -> query(db.all("dict"), Map.of("sort", "num", "order", "asc"), null).stream()
                .filter(d -> need(r.p("pid"), "缺少参数pid").equals(s(d, "pid"))).toList());
        get("smc/orderrobconfig/listByType", r -> db.all("robconfig"));
        get("user/SaleManDictList", r -> query(db.all("salesmen"), r.q, null));
        get("sinoiov/insrueplan/getList", r -> db.all("insureplans"));
        get("sinoiov/insrue/getInsrueModel", r -> {
            JsonObject o = order(r, SRC_FIRST), ins = db.find("insures", "billno", s(o, "billno"));
            return ins != null ? ins : obj("billno", s(o, "billno"), "schemeCode", s(o, "schemeCode"),
                    "goodsName", s(o, "goodstypetext"), "weight", s(o, "weight"), "amount", s(o, "totalprice"));
        });
        post("smc/ordersource/robOrderDetailsQuery", r -> {
            JsonObject b = r.obj(), o = order(r, SRC_FIRST);
            JsonObject plan = found(db.find("insureplans", "schemeCode", or(s(b, "schemeCode"), s(o, "schemeCode"))), "请选择保险方案");
            double amount = num(o, "totalprice") > 0 ? num(o, "totalprice") : num(o, "weight") * 1000;
            double prem = Math.max(num(plan, "minPremium"), amount * num(plan, "rate"));
            JsonObject old = db.find("insures", "billno", s(o, "billno")), c = db.find("customers", "customerno", s(o, "customerno"));
            b.addProperty("billno", s(o, "billno"));
            if (old != null) b.addProperty("id", s(old, "id"));
            upsert(r, "insures", b);
            o.addProperty("insurestate", "1");
            o.addProperty("insureprice", money(prem));
            return obj("status", "1001", "result", obj("data", obj("amount", money(amount), "payPrem", money(prem),
                    "startDate", today(), "endDate", day(System.currentTimeMillis() + 30 * 86_400_000L),
                    "applicantInfo", obj("name", s(c, "customername")))));
        });

        get("smc/areachina/getAreaChina", r -> {
            String parent = r.p("parentcode", "parentCode", "pid", "code");
            return db.all("areas").stream()
                    .filter(a -> parent == null ? "1".equals(s(a, "level")) : parent.equals(s(a, "parentcode"))).toList();
        });
        get("smc/areachina/listByJson", r ->
                new Raw("text/plain;charset=UTF-8", ApiServer.GSON.toJson(db.all("areas")).getBytes(StandardCharsets.UTF_8)));
        get("sinoiov/vLastLocationV3", r -> {
            List<JsonObject> track = track(r);
            check(!track.isEmpty(), "暂无该车辆位置信息");
            JsonObject p = track.get(track.size() - 1);
            return obj("status", 1001, "result", obj("lat", s(p, "lat"), "lon", s(p, "lon"), "utc", System.currentTimeMillis(),
                    "spd", s(p, "spd"), "drc", s(p, "agl"), "country", "中国", "adr", s(p, "adr")));
        });
        H trackList = r -> track(r).isEmpty() ? List.of() : List.of(obj("result", ApiServer.GSON.toJson(track(r))));
        get("sinoiov/vHisTrack24", trackList);
        get("smc/appTrack", trackList);
        get("smc/systemcause/cause", r -> {
            String title = String.valueOf(r.p("type")).contains("Patch") ? "隐私政策" : "用户协议";
            return new Raw("text/html;charset=UTF-8", ("<html><head><meta charset='utf-8'><title>" + title + "</title></head><body><h3>"
                    + title + "</h3><p>本页面由本地测试服务器提供。</p></body></html>").getBytes(StandardCharsets.UTF_8));
        });
        post("smc/feedback", r -> {
            need(s(r.obj(), "content"), "请输入反馈内容");
            JsonObject f = upsert(r, "feedback", r.obj());
            System.out.println("[stub-server] feedback: " + f);
            return ok("感谢您的反馈", f);
        });
    }

    /** Adds an item to a quotation, or updates the item with the same id. */
    private void item(Req r, JsonObject q, JsonObject it) {
        JsonArray list = q.getAsJsonArray("plasticsQuotationList");
        for (JsonElement e : list)
            if (s(it, "id") != null && s(it, "id").equals(s(e.getAsJsonObject(), "id"))) { merge(e.getAsJsonObject(), it); return; }
        if (s(it, "id") == null) it.addProperty("id", db.nextId());
        it.addProperty("zid", s(q, "id"));
        it.addProperty("create_by", s(r.user, "account"));
        it.addProperty("create_time", now());
        list.add(it);
    }

    /** All quotation items, each with its quotation's user and status. */
    private List<JsonObject> items() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : db.all("quotations"))
            for (JsonElement e : q.getAsJsonArray("plasticsQuotationList")) {
                JsonObject it = e.getAsJsonObject().deepCopy();
                it.addProperty("username", s(q, "username"));
                it.addProperty("status", s(q, "status"));
                out.add(it);
            }
        return out;
    }

    /** Positions along the route of the vehicle's current order, as far as its state has got (1/600000 degrees). */
    private List<JsonObject> track(Req r) {
        String no = r.p("dispatchno"), car = r.p("vclN", "vehiclenum");
        JsonObject o = db.all("dispatch").stream()
                .filter(d -> no != null ? no.equals(s(d, "dispatchno")) : car != null && car.equals(s(d, "vehiclenum")))
                .reduce((a, b) -> b).orElse(null);
        if (o == null || empty(s(o, "deliverlat")) || empty(s(o, "destinationlat"))) return List.of();
        int state = (int) num(o, "isstate"), steps = 20;
        double share = state == 12 || state == 3 || state == 4 ? 0 : state == 13 ? 0.1 : state == 9 ? 0.5 : 1;
        double la0 = num(o, "deliverlat"), lo0 = num(o, "deliverlon"), la1 = num(o, "destinationlat"), lo1 = num(o, "destinationlon");
        long t0 = System.currentTimeMillis() - 3_600_000L;
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i <= Math.round(steps * share); i++) {
            double f = (double) i / steps;
            out.add(obj("lat", String.valueOf(Math.round((la0 + (la1 - la0) * f) * 600000)),
                    "lon", String.valueOf(Math.round((lo0 + (lo1 - lo0) * f) * 600000)),
                    "spd", i == 0 ? "0" : "60", "agl", "90", "hgt", "20", "mlg", String.valueOf(i * 5),
                    "gtm", new java.text.SimpleDateFormat("yyyyMMdd/HHmmss").format(new Date(t0 + i * 180_000L)),
                    "adr", f < 0.5 ? s(o, "deliverdetails") : s(o, "destinationdetails")));
        }
        return out;
    }

    /** Uploaded pictures, generated documents and the update package, served without a token. */
    private Object file(Req r) {
        String p = r.path;
        if (p.startsWith("download/") && p.endsWith(".apk")) {
            byte[] apk = new byte[384 * 1024];
            new Random(p.hashCode()).nextBytes(apk);
            System.arraycopy(new byte[]{'P', 'K', 3, 4}, 0, apk, 0, 4);
            return new Raw("application/vnd.android.package-archive", apk);
        }
        String name = p.equals("picture/getImgStream") ? r.p("idFile") : p.substring(p.lastIndexOf('/') + 1);
        if (name == null || map.containsKey("GET " + p)) return null;
        byte[] data = db.files.get(name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        JsonObject pic = data == null ? db.find("pictures", "realFileName", name) : null;
        if (pic == null && data == null) pic = db.find("pictures", "id", name);
        if (pic != null) data = db.files.computeIfAbsent(s(pic, "id"), k -> document());   // a seed picture: a plain page
        if (data == null && p.startsWith("picture/")) throw new Fail(40400, "图片不存在", 404);
        return data == null ? null : new Raw(data.length > 3 && data[1] == 'P' && data[2] == 'N' ? "image/png" : "image/jpeg", data);
    }

    /** Decrypts the version the app sends (AES/CBC, zero padding, Base64), as the app's AppUtils.encrypt makes it. */
    static String appVersion(String encrypted) {
        if (encrypted == null || encrypted.isEmpty()) return "0";
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec("consignor-app-16".getBytes(StandardCharsets.UTF_8), "AES"),
                    new javax.crypto.spec.IvParameterSpec("consignor-iv-016".getBytes(StandardCharsets.UTF_8)));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(encrypted));
            return new String(plain, StandardCharsets.UTF_8).replace("\u0000", "").trim();
        } catch (Exception e) {
            return "0";
        }
    }

    /** Compares dotted version names number by number. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? intOr(x[i], 0) : 0, q = i < y.length ? intOr(y[i], 0) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
