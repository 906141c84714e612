// Stand-in for the app's backend: accounts, tokens, SMS codes, profiles, real name, files, static content and money accounts.
package backend;

import backend.Backend.Req;
import backend.Model.*;

import java.time.LocalDate;
import java.util.*;
import java.util.regex.Pattern;

import static backend.Backend.*;

/**
 * Registers the account-side routes on a Backend: token grants (password, SMS code, registration,
 * refresh and WeChat login with a pending-key step), SMS codes, password reset, profile and
 * work-type edits, real-name and photo checks, bank cards, balance and commission withdrawals,
 * feedback, and static files, versions and agreements. Routes added with open run without a login,
 * and those added with on receive the token's user in r.user. Handlers read fields through Req and
 * change the Backend's in-memory maps and lists directly. Failures are thrown as err codes that
 * the Backend turns into the reply's code and msg. An SMS code is kept under "type:mobile" until a
 * check with that type and number succeeds, which removes it.
 */
final class Accounts {
    private Accounts() {
    }

    /** The work-type catalogue: category id, name, then "id name" children. */
    static final String[][] WORKS = {
            {"1", "装卸搬运", "11 装卸工", "12 搬家工", "13 仓库理货"},
            {"2", "建筑装修", "21 泥瓦工", "22 木工", "23 油漆工", "24 水电工"},
            {"3", "保洁家政", "31 日常保洁", "32 开荒保洁", "33 家政服务"},
            {"4", "餐饮服务", "41 服务员", "42 帮厨", "43 洗碗工"},
            {"5", "活动促销", "51 促销员", "52 派单员", "53 礼仪"}};
    /** Card-number prefixes (BIN) of the banks the server knows. */
    static final String[][] BANKS = {
            {"中国工商银行", "622202", "621226", "955880"}, {"中国农业银行", "622848", "622845"},
            {"中国建设银行", "621700", "436742", "622700"}, {"中国银行", "621661", "601382", "456351"},
            {"交通银行", "622260", "622262"}, {"招商银行", "622588", "621483", "410062"},
            {"中国邮政储蓄银行", "621799", "622150"}};
    static final String[][] FEEDBACK_TYPES = {{"功能异常", "FUNCTION_UNUSUAL"}, {"订单问题", "ORDER"},
            {"支付问题", "PAY"}, {"举报投诉", "REPORT"}, {"其他", "OTHER"}};
    static final String[][] AGREEMENTS = {
            {"USE", "用户使用协议", "本协议约定用户使用本平台发布与承接用工订单的权利和义务。用户应提供真实信息，遵守法律法规，按约完成订单。"},
            {"PRIVACY", "用户隐私协议", "平台仅为完成实名认证、订单匹配、支付结算和安全保障收集必要的个人信息，未经同意不向第三方提供。"},
            {"PERSONAL_DETAILS", "个人信息采集协议", "为完成实名认证，平台将采集您的姓名、身份证号码及证件照片，并仅用于身份核验。"},
            {"SAFETY_DETAILS", "安全告知责任书", "接单人应遵守作业安全规范，按要求自备工具与劳动保护；雇主应提供安全的工作环境。"}};
    static final String[] LICENSES = {"营业执照", "人力资源服务许可证"};
    static final double COMMISSION_RATE = 0.05;
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final List<String> SMS_TYPES = List.of("MOBILE_CODE", "REGISTER", "PASSWORD", "CHANGE_MOBILE");

    static void register(Backend b) {
        b.open("POST", "auth/oauth/token", r -> token(b, r));
        b.open("POST", "message/sms/code", r -> sms(b, r));
        b.open("POST", "mobile/securities/password", r -> resetPassword(b, r));
        b.open("GET", "mobile/static/files/{name}", r -> {
            StoredFile f = b.files.get(r.pv.get("name"));
            if (f == null) throw err(NOT_FOUND, "文件不存在");
            return new Raw(f.bytes, f.contentType);
        });
        b.open("GET", "mobile/static/appVersion", r -> obj("versionName", b.versionName, "title", b.versionTitle,
                "remark", b.versionRemark, "isForce", b.versionForce, "file", b.release.url, "appType", r.s("appType")));
        b.open("GET", "mobile/static/h5/agreement", r -> {
            String type = r.need("type", "缺少协议类型");
            for (String[] a : AGREEMENTS)
                if (a[0].equals(type)) return obj("type", a[0], "name", a[1],
                        "content", "<html><body><h3>" + a[1] + "</h3><p>" + a[2] + "</p></body></html>");
            throw err(NOT_FOUND, "协议不存在");
        });
        b.open("GET", "mobile/static/h5/agreement/group", r -> {
            if (!"SERVICE_AGREEMENT_RULE".equals(r.s("type"))) throw err(NOT_FOUND, "协议组不存在");
            List<Object> out = new ArrayList<>();
            for (String[] a : AGREEMENTS) out.add(obj("type", a[0], "name", a[1]));
            return out;
        });
        b.open("GET", "mobile/static/h5/agreement/license", r -> {
            List<Object> out = new ArrayList<>();
            for (String name : LICENSES) {
                StoredFile f = b.files.values().stream().filter(x -> "LICENSE".equals(x.subjectType) && x.oldName.startsWith(name)).findFirst()
                        .orElseGet(() -> b.store(-1, name + ".png", "image/png", "LICENSE", Docs.textImage(name, 600, 400)));
                out.add(obj("name", name, "url", f.url));
            }
            return out;
        });

        b.on("GET", "mobile/profiles/cust", r -> userInfo(b, r.user));
        b.on("PUT", "mobile/profiles", r -> updateProfile(b, r));
        b.on("POST", "mobile/profiles/mobile", r -> {
            String mobile = r.need("mobile", "请输入手机号！");
            checkCode(b, "CHANGE_MOBILE", mobile, r.need("newCode", "请输入验证码！"));
            if (byMobile(b, mobile) != null) throw err(ACCOUNT, "该手机号已被使用");
            r.user.mobile = mobile;
            return null;
        });
        b.on("POST", "mobile/profiles/password", r -> {
            String old = r.need("oldPassword", "请输入旧密码"), pw = r.need("password", "请输入新密码");
            if (r.user.password != null && !r.user.password.equals(old)) throw err(ACCOUNT, "旧密码错误");
            r.user.password = checkPassword(pw);
            return null;
        });
        b.on("POST", "mobile/customer/log_off", r -> {
            for (Order o : b.orders.values())
                if (o.employerId == r.user.id && Orders.active(b, o)) throw err(STATE, "存在进行中的订单，无法注销");
            for (Child c : b.childOrders.values())
                if (c.workerId == r.user.id && Orders.ACTIVE.contains(c.status)) throw err(STATE, "存在进行中的订单，无法注销");
            for (Order o : b.orders.values())
                if (o.employerId == r.user.id && Orders.status(b, o).matches("WAIT_GRAP|PART_GRAP|FINISH_GRAP")) Orders.cancel(b, o);
            for (Child c : b.childOrders.values()) if (c.workerId == r.user.id && c.status.equals("GRAB")) c.status = "WAIVE_GRAB";
            b.users.remove(r.user.id);
            b.tokens.values().removeIf(id -> id == r.user.id);
            b.refreshTokens.values().removeIf(id -> id == r.user.id);
            return null;
        });
        b.on("POST", "mobile/common/app/user/active", r -> {
            r.user.lastActive = b.now();
            return null;
        });
        b.on("POST", "mobile/msg/equip/code/update", r -> {
            r.user.equipCode = r.need("equipCode", "缺少设备编号");
            return null;
        });
        b.on("GET", "mobile/common/type/work", r -> works(r.s("name"), r.user.workIds));
        b.on("POST", "mobile/customer/work", r -> {
            r.user.workIds = workIds(r.ids("ids"));
            return null;
        });
        b.on("GET", "mobile/customer/{id}", r -> {
            User u = b.users.get(r.id("id"));
            if (u == null) throw err(NOT_FOUND, "用户不存在");
            List<Object> likes = new ArrayList<>();
            for (int id : u.workIds) likes.add(obj("key", workName(id), "value", id));
            return obj("fullBodyPhotoStatus", u.fullBodyPhotoStatus, "fullBodyPhotoDes", u.fullBodyPhotoDes, "likeWorkNames", likes);
        });
        b.on("POST", "mobile/files/upload", r -> {
            String subject = r.need("subjectType", "缺少文件类型");
            Object[] f = multipartFile(r);
            if (((byte[]) f[2]).length == 0) throw err(BAD_INPUT, "文件为空");
            return b.attOf(b.store(r.user.id, (String) f[0], (String) f[1], subject, (byte[]) f[2]));
        });
        b.on("POST", "mobile/customer/upload", r -> {
            StoredFile f = b.fileOf(b.gson.fromJson(r.body, Att.class));
            if (f == null) throw err(NOT_FOUND, "请先上传全身照");
            r.user.fullBodyShot = b.toAtt(f);
            String problem = Docs.fullBodyProblem(f.bytes);
            r.user.fullBodyPhotoStatus = problem == null ? "PASS" : "NOT_PASS";
            r.user.fullBodyPhotoDes = problem == null ? "全身照审核已通过" : problem;
            return null;
        });
        b.on("POST", "mobile/customer/signature/upload", r -> {
            StoredFile f = b.fileOf(b.gson.fromJson(r.body, Att.class));
            if (f == null) throw err(NOT_FOUND, "签名文件不存在");
            r.user.signature = b.toAtt(f);
            return null;
        });
        b.on("POST", "mobile/customer/info/open", r -> {
            User u = r.user;
            if (!u.verified) throw err(NOT_ALLOWED, "请先实名认证");
            if (!"PASS".equals(u.fullBodyPhotoStatus)) throw err(NOT_ALLOWED, "请先上传全身照并通过审核");
            u.height = measure(r, "height", "请输入您的身高", 50, 250);
            u.weight = measure(r, "weight", "请输入您的体重", 20, 300);
            List<Integer> ids = workIds(r.ids("ids"));
            if (ids.isEmpty()) throw err(BAD_INPUT, "请选择工种");
            u.workIds = ids;
            u.intro = r.need("intro", "请输入您的自我介绍");
            u.type = "ALL";
            return null;
        });
        b.on("POST", "mobile/verifies/idcard/ocr", r -> {
            StoredFile face = b.fileOf(b.att(r.el("face"))), back = b.fileOf(b.att(r.el("back")));
            if (face == null || back == null) throw err(BAD_INPUT, "请拍摄或选择身份证正反面");
            boolean faceOk = Docs.isImage(face.bytes), backOk = Docs.isImage(back.bytes) && !Arrays.equals(face.bytes, back.bytes);
            String[] id = Docs.readIdCard(face.bytes);
            return obj("name", faceOk ? id[0] : "", "num", faceOk ? id[1] : "", "faceSuccess", faceOk, "backSuccess", backOk);
        });
        b.on("POST", "mobile/verifies", r -> {
            String num = r.need("certNumber", "请输入身份证号码").toUpperCase(Locale.ROOT);
            String name = r.need("name", "请输入姓名");
            if (!Docs.validIdNumber(num)) throw err(BAD_INPUT, "身份证号码不正确");
            for (User u : b.users.values())
                if (u != r.user && num.equals(u.certNumber)) throw err(ACCOUNT, "该身份证已被其他账号认证");
            r.user.certNumber = num;
            r.user.name = name;
            r.user.verified = true;
            r.user.gender = (num.charAt(16) - '0') % 2 == 1 ? "MALE" : "FEMALE";
            return null;
        });

        b.on("GET", "mobile/bankcards/name", r -> {
            List<String> out = new ArrayList<>();
            for (String[] bank : BANKS) out.add(bank[0]);
            return out;
        });
        b.on("POST", "mobile/bankcards", r -> addCard(b, r));
        b.on("GET", "mobile/bankcards/my", r -> {
            List<Object> out = new ArrayList<>();
            for (Card c : b.cards.values())
                if (c.userId == r.user.id) out.add(obj("id", c.id, "bankName", c.bankName, "bankNum", c.bankNum,
                        "accountName", c.accountName, "defaulted", c.defaulted));
            return out;
        });
        b.on("DELETE", "mobile/bankcards/{id}", r -> {
            Card c = card(b, r, r.id("id"));
            b.cards.remove(c.id);
            if (c.defaulted) b.cards.values().stream().filter(x -> x.userId == c.userId).findFirst().ifPresent(x -> x.defaulted = true);
            return null;
        });
        b.on("GET", "mobile/customer-apply/applyTotal", r -> obj("totalAmount", money(r.user.balance), "withdrawalRate", "0"));
        b.on("POST", "mobile/customer-apply/add", r -> {
            double amount = applyAmount(b, r);
            if (amount > round2(r.user.balance)) throw err(MONEY, "提现金额不能大于余额");
            r.user.balance = round2(r.user.balance - amount);
            Orders.txn(b, r.user.id, "WITHDRAW", amount, "提现");
            return apply(b, r, "BALANCE", amount);
        });
        b.on("GET", "mobile/customer-apply", r -> applyRecords(b, r.user, "BALANCE"));
        b.on("GET", "mobile/recommend/applyTotal", r -> {
            double[] t = commissionTotals(b, r.user);
            return obj("money", money(t[0]), "withdrawnApply", money(t[0] - t[1]), "withdrawning", money(t[2]));
        });
        b.on("POST", "mobile/recommend/add", r -> {
            double amount = applyAmount(b, r);
            double[] t = commissionTotals(b, r.user);
            if (amount > round2(t[0] - t[1])) throw err(MONEY, "提现金额不能大于可提现佣金");
            return apply(b, r, "COMMISSION", amount);
        });
        b.on("GET", "mobile/recommend/my", r -> {
            Map<String, Object> m = applyRecords(b, r.user, "COMMISSION");
            m.put("amountTotal", money(commissionTotals(b, r.user)[0]));
            return m;
        });
        b.on("GET", "mobile/recommend/list", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = b.commissions.size() - 1; i >= 0; i--) {
                Commission c = b.commissions.get(i);
                User u = b.users.get(c.customerId);
                if (c.referrerId == r.user.id) out.add(obj("customerName", u == null ? "已注销用户" : display(u),
                        "commission", money(c.amount), "recordTime", fmt(c.time)));
            }
            return page(out, r.page(), r.size());
        });

        b.on("GET", "mobile/customer_feedbacks/type", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] t : FEEDBACK_TYPES) out.add(obj("key", t[0], "value", t[1]));
            return out;
        });
        b.on("POST", "mobile/customer_feedbacks", r -> {
            Feedback f = new Feedback();
            f.type = r.need("type", "请选择反馈类型");
            if (Arrays.stream(FEEDBACK_TYPES).noneMatch(t -> t[1].equals(f.type))) throw err(BAD_INPUT, "反馈类型不存在");
            f.content = r.need("content", "请输入内容");
            f.contactInfo = r.need("contactInfo", "请输入手机号");
            f.title = r.s("title");
            f.attachments = r.atts("attachments");
            f.id = b.nextId();
            f.userId = r.user.id;
            f.time = b.now();
            b.feedbacks.add(f);
            return null;
        });
    }

    // ---- accounts and tokens ----

    private static Object token(Backend b, Req r) {
        if (!"app".equals(r.s("client_id")) || !"secret".equals(r.s("client_secret"))) throw err(401, "客户端认证失败");
        String grant = r.need("grant_type", "缺少授权类型");
        switch (grant) {
            case "password": {
                User u = byMobile(b, r.need("username", "请输入账号！"));
                String pw = r.need("password", "请输入密码！");
                if (u == null) throw err(ACCOUNT, "用户不存在");
                if (u.password == null || !u.password.equals(pw)) throw err(ACCOUNT, "密码错误");
                return login(b, u);
            }
            case "mobile_code": {
                String mobile = r.need("mobile", "请输入账号！");
                checkCode(b, "MOBILE_CODE", mobile, r.need("code", "请输入验证码！"));
                String key = r.s("key");
                User u = byMobile(b, mobile);
                if (key == null || key.isEmpty()) {
                    if (u == null) throw err(ACCOUNT, "用户不存在，请先注册");
                    return login(b, u);
                }
                String wx = b.wxKeys.get(key);
                if (wx == null) throw err(ACCOUNT, "绑定已失效，请重新授权");
                if (u != null && u.wxAccount != null && !u.wxAccount.equals(wx)) throw err(STATE, "该手机号已绑定其他微信");
                if (u == null) u = newUser(b, mobile, null, null);
                u.wxAccount = wx;
                b.wxKeys.remove(key);
                return login(b, u);
            }
            case "register": {
                String mobile = r.need("mobile", "请输入账号！");
                String code = r.need("code", "请输入验证码！");
                String pw = checkPassword(r.need("password", "请输入密码！"));
                if (byMobile(b, mobile) != null) throw err(ACCOUNT, "该手机号已注册");
                String ref = r.s("referralCode");
                User referrer = null;
                if (ref != null && !ref.isEmpty()) {
                    referrer = b.users.values().stream().filter(u -> ref.equalsIgnoreCase(u.referralCode)).findFirst().orElse(null);
                    if (referrer == null) throw err(ACCOUNT, "推荐码不存在");
                }
                checkCode(b, "REGISTER", mobile, code);
                return login(b, newUser(b, mobile, pw, referrer));
            }
            case "refresh_token": {
                Integer id = b.refreshTokens.get(r.need("refresh_token", "缺少刷新令牌"));
                if (id == null || !b.users.containsKey(id)) throw err(401, "登录已过期，请重新登录");
                return login(b, b.users.get(id));
            }
            case "wx_app_login": {
                String wx = r.need("code", "授权失败");
                for (User u : b.users.values()) if (wx.equals(u.wxAccount)) return login(b, u);
                String key = b.randomHex(12);
                b.wxKeys.put(key, wx);
                return obj("token", "", "refreshToken", "", "key", key);
            }
            default:
                throw err(BAD_INPUT, "不支持的授权类型: " + grant);
        }
    }

    private static Object login(Backend b, User u) {
        String token = b.randomHex(16), refresh = b.randomHex(16);
        b.tokens.put(token, u.id);
        b.refreshTokens.put(refresh, u.id);
        return obj("token", token, "refreshToken", refresh, "key", "");
    }

    private static User newUser(Backend b, String mobile, String password, User referrer) {
        User u = new User();
        u.id = b.nextId();
        u.mobile = mobile;
        u.password = password;
        u.referrerId = referrer == null ? null : referrer.id;
        u.referralCode = Integer.toString(u.id * 7919 % 1_000_000 + 1_000_000, 36).toUpperCase(Locale.ROOT);
        b.users.put(u.id, u);
        return u;
    }

    static User byMobile(Backend b, String mobile) {
        for (User u : b.users.values()) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    private static String checkPassword(String pw) {
        if (pw.length() < 6) throw err(BAD_INPUT, "密码至少6位");
        return pw;
    }

    private static Object sms(Backend b, Req r) {
        String mobile = r.need("mobile", "请输入正确的手机号");
        String type = r.need("smsCodeType", "缺少验证码类型");
        if (!MOBILE.matcher(mobile).matches()) throw err(BAD_INPUT, "请输入正确的手机号");
        if (!SMS_TYPES.contains(type)) throw err(BAD_INPUT, "验证码类型不正确");
        User u = byMobile(b, mobile);
        if (type.equals("REGISTER") && u != null) throw err(ACCOUNT, "该手机号已注册");
        if (type.equals("PASSWORD") && u == null) throw err(ACCOUNT, "用户不存在");
        if (type.equals("CHANGE_MOBILE") && u != null) throw err(ACCOUNT, "该手机号已被使用");
        String code = String.format("%06d", b.random.nextInt(1_000_000));
        b.smsCodes.put(type + ":" + mobile, code);
        System.out.println("[sms] " + mobile + " " + type + " code " + code);
        return null;
    }

    private static void checkCode(Backend b, String type, String mobile, String code) {
        if (!code.equals(b.smsCodes.get(type + ":" + mobile))) throw err(ACCOUNT, "验证码错误");
        b.smsCodes.remove(type + ":" + mobile);
    }

    private static Object resetPassword(Backend b, Req r) {
        String mobile = r.need("mobile", "请输入手机号"), code = r.need("code", "请输入验证码");
        String pw = checkPassword(r.need("password", "请输入新密码"));
        String again = r.s("againPassword");
        if (again != null && !again.equals(pw)) throw err(BAD_INPUT, "两次密码不相同");
        User u = byMobile(b, mobile);
        if (u == null) throw err(ACCOUNT, "用户不存在");
        checkCode(b, "PASSWORD", mobile, code);
        u.password = pw;
        return null;
    }

    // ---- profile ----

    static Map<String, Object> userInfo(Backend b, User u) {
        int year = b.now().getYear();
        double all = 0, thisYear = 0;
        for (Txn t : b.txns)
            if (t.userId == u.id && t.type.equals("INCOME")) {
                all += t.amount;
                if (t.time.getYear() == year) thisYear += t.amount;
            }
        long allCount = 0, yearCount = 0;
        for (Child c : b.childOrders.values())
            if (c.workerId == u.id && c.status.equals("FINISH")) {
                allCount++;
                if (c.endTime.getYear() == year) yearCount++;
            }
        List<String> names = new ArrayList<>();
        for (int id : u.workIds) names.add(workName(id));
        return obj("id", u.id, "mobile", u.mobile, "name", u.name, "type", u.type, "verified", u.verified,
                "certNumber", u.certNumber, "age", age(b, u), "gender", u.gender, "avatar", u.avatar,
                "height", u.height, "weight", u.weight, "intro", u.intro,
                "fullBodyShot", u.fullBodyShot == null ? List.of() : List.of(u.fullBodyShot),
                "signatureFiles", u.signature == null ? List.of() : List.of(u.signature),
                "workIds", u.workIds, "workIdsName", names, "balance", money(u.balance),
                "allOrderCount", String.valueOf(allCount), "yearOrderCount", String.valueOf(yearCount),
                "allEarning", money(all), "yearEarning", money(thisYear), "referralCode", u.referralCode,
                "fullBodyPhotoStatus", u.fullBodyPhotoStatus);
    }

    /** Age in years from the ID number's birth date; "" before real-name verification. */
    static String age(Backend b, User u) {
        if (!u.verified || u.certNumber == null) return "";
        LocalDate birth = LocalDate.parse(u.certNumber.substring(6, 10) + "-" + u.certNumber.substring(10, 12) + "-" + u.certNumber.substring(12, 14));
        return String.valueOf(java.time.Period.between(birth, b.now().toLocalDate()).getYears());
    }

    static String display(User u) {
        return u.name != null ? u.name : u.mobile.substring(0, 3) + "****" + u.mobile.substring(7);
    }

    private static Object updateProfile(Backend b, Req r) {
        User u = r.user;
        if (r.s("height") != null) u.height = measure(r, "height", "请输入身高", 50, 250);
        if (r.s("weight") != null) u.weight = measure(r, "weight", "请输入体重", 20, 300);
        if (r.s("intro") != null) u.intro = r.s("intro");
        if (r.el("workIds") != null) {
            List<Integer> ids = workIds(r.ids("workIds"));
            if (ids.isEmpty()) throw err(BAD_INPUT, "请选择工种");
            u.workIds = ids;
        }
        if (r.s("gender") != null) {
            String g = r.s("gender");
            if (!List.of("MALE", "FEMALE", "ALL", "NA").contains(g)) throw err(BAD_INPUT, "性别不正确");
            if (u.verified) throw err(NOT_ALLOWED, "实名认证后性别不可修改");
            u.gender = g.equals("ALL") ? "NA" : g;
        }
        if (r.s("avatar") != null) {
            Att a = new Att();
            a.url = r.s("avatar");
            if (b.fileOf(a) == null) throw err(NOT_FOUND, "头像文件不存在");
            u.avatar = a.url;
        }
        return null;
    }

    private static String measure(Req r, String k, String msg, int min, int max) {
        double v = r.num(k, msg);
        if (v < min || v > max) throw err(BAD_INPUT, msg);
        return r.need(k, msg);
    }

    // ---- work types ----

    static String workName(int id) {
        for (String[] cat : WORKS)
            for (int i = 2; i < cat.length; i++) if (cat[i].startsWith(id + " ")) return cat[i].substring(cat[i].indexOf(' ') + 1);
        return null;
    }

    static String categoryName(int id) {
        for (String[] cat : WORKS) if (cat[0].equals(String.valueOf(id))) return cat[1];
        return null;
    }

    /** The category of a work type id. */
    static int category(int workId) {
        return workId / 10;
    }

    static List<Integer> workIds(List<Integer> ids) {
        for (int id : ids) if (workName(id) == null) throw err(BAD_INPUT, "工种不存在: " + id);
        return new ArrayList<>(new LinkedHashSet<>(ids));
    }

    private static List<Object> works(String filter, List<Integer> selected) {
        List<Object> out = new ArrayList<>();
        for (String[] cat : WORKS) {
            List<Object> children = new ArrayList<>();
            for (int i = 2; i < cat.length; i++) {
                int id = Integer.parseInt(cat[i].split(" ")[0]);
                String name = cat[i].split(" ")[1];
                if (filter == null || filter.isEmpty() || name.contains(filter) || cat[1].contains(filter))
                    children.add(obj("id", id, "name", name, "checked", false, "selected", selected.contains(id), "children", List.of()));
            }
            if (!children.isEmpty())
                out.add(obj("id", Integer.parseInt(cat[0]), "name", cat[1], "checked", false, "selected", false, "children", children));
        }
        return out;
    }

    // ---- bank cards, withdrawals, commissions ----

    static String bankOf(String num) {
        for (String[] bank : BANKS) for (int i = 1; i < bank.length; i++) if (num.startsWith(bank[i])) return bank[0];
        return null;
    }

    private static Object addCard(Backend b, Req r) {
        String num = r.need("bankNum", "请输入银行卡号").replace(" ", "");
        String chosen = r.s("bankName");
        if (!num.matches("\\d{16,19}")) throw err(BAD_INPUT, "银行卡号不正确");
        String bank = bankOf(num);
        if (bank == null && (chosen == null || chosen.isEmpty())) throw err(BAD_INPUT, "请选择银行卡类型");
        if (bank != null && chosen != null && !chosen.isEmpty() && !chosen.equals(bank)) throw err(BAD_INPUT, "卡号与所选银行不符，该卡属于" + bank);
        if (!r.user.verified) throw err(NOT_ALLOWED, "请先实名认证");
        String holder = r.need("accountName", "请输入持卡人姓名");
        if (!holder.equals(r.user.name)) throw err(BAD_INPUT, "持卡人须与实名认证姓名一致");
        for (Card c : b.cards.values()) if (c.userId == r.user.id && c.bankNum.equals(num)) throw err(STATE, "该银行卡已添加");
        Card c = new Card();
        c.id = b.nextId();
        c.userId = r.user.id;
        c.accountName = holder;
        c.bankName = bank != null ? bank : chosen;
        c.bankNum = num;
        c.defaulted = b.cards.values().stream().noneMatch(x -> x.userId == r.user.id);
        b.cards.put(c.id, c);
        return null;
    }

    private static Card card(Backend b, Req r, int id) {
        Card c = b.cards.get(id);
        if (c == null || c.userId != r.user.id) throw err(NOT_FOUND, "银行卡不存在");
        return c;
    }

    private static double applyAmount(Backend b, Req r) {
        card(b, r, r.integer("bankCardId", "请选择提现银行卡"));
        double amount = r.num("applyAmount", "请输入提现金额");
        if (amount <= 0 || round2(amount) != amount) throw err(BAD_INPUT, "提现金额不正确");
        return amount;
    }

    private static Object apply(Backend b, Req r, String kind, double amount) {
        Apply a = new Apply();
        a.id = b.nextId();
        a.userId = r.user.id;
        a.bankCardId = r.integer("bankCardId", "请选择提现银行卡");
        a.kind = kind;
        a.amount = amount;
        a.time = b.now();
        b.applies.add(a);
        return null;
    }

    private static Map<String, Object> applyRecords(Backend b, User u, String kind) {
        List<Object> dtls = new ArrayList<>();
        double total = 0;
        for (int i = b.applies.size() - 1; i >= 0; i--) {
            Apply a = b.applies.get(i);
            if (a.userId != u.id || !a.kind.equals(kind)) continue;
            dtls.add(obj("id", a.id, "applyAmount", money(a.amount), "applyTime", fmt(a.time), "status", a.status));
            total += a.amount;
        }
        return obj("applyAmountTotal", money(total), "dtls", dtls);
    }

    /** {earned, applied (not failed), being paid}. */
    private static double[] commissionTotals(Backend b, User u) {
        double earned = 0, applied = 0, paying = 0;
        for (Commission c : b.commissions) if (c.referrerId == u.id) earned += c.amount;
        for (Apply a : b.applies)
            if (a.userId == u.id && a.kind.equals("COMMISSION") && !a.status.equals("PAY_FAIL")) {
                applied += a.amount;
                if (!a.status.equals("PAYED")) paying += a.amount;
            }
        return new double[]{round2(earned), round2(applied), round2(paying)};
    }
}
