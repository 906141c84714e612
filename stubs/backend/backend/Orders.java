// Stand-in for the app's backend: orders, grabs, child orders, contracts, payments, ratings, appeals, invoices and records.
package backend;

import backend.Backend.Req;
import backend.Model.*;
import com.google.gson.JsonElement;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.*;
import java.util.stream.Collectors;

import static backend.Backend.*;

final class Orders {
    private Orders() {
    }

    static final Set<String> ACTIVE = Set.of("GRAB", "WAIT_ARRIVE", "WAIT_WORKING", "WORKING");
    static final Set<String> PAID_ACTIVE = Set.of("WAIT_ARRIVE", "WAIT_WORKING", "WORKING");
    static final Set<String> ENDED_WORK = Set.of("FINISH", "ALLOT_TERM", "EMPLOYER_TERM");
    static final Set<String> HIDDEN = Set.of("CANCEL_QUALI", "WAIVE_GRAB", "EMPLOYER_CANCEL_GRAB");
    static final Map<String, String[]> LABELS = new HashMap<>();

    static {
        String[][] l = {{"WAIT_GRAP", "待接单", "等待接单人抢单"}, {"PART_GRAP", "部分接单", "已有%d人接单，还差%d人"},
                {"FINISH_GRAP", "接单已满", "请确认接单人并签约支付"}, {"ORDER_ING", "履约中", "用工进行中"},
                {"CANCEL", "已取消", "订单已取消"}, {"LOSE_EFFICACY", "已失效", "开工时间已过，订单已失效"},
                {"GRAB", "已抢单", "等待雇主确认签约"}, {"WAIT_ARRIVE", "待到岗", "请在开工前到达工作地点签到"},
                {"WAIT_WORKING", "待开工", "已签到，等待雇主开始用工"}, {"WORKING", "工作中", "用工进行中"},
                {"FINISH", "已完成", "任务已完成"}, {"CANCEL_QUALI", "已拒绝", "雇主未选择该接单人"},
                {"WAIVE_GRAB", "已弃权", "接单人已取消抢单"}, {"EMPLOYER_CANCEL_GRAB", "任务作废", "雇主已取消订单"},
                {"EMPLOYER_CANCEL", "雇主取消", "雇主已取消用工"}, {"ALLOT_CANCEL", "接单人取消", "接单人已取消订单"},
                {"EMPLOYER_TERM", "雇主中止", "雇主已中止任务"}, {"ALLOT_TERM", "接单人中止", "接单人已中止任务"}};
        for (String[] x : l) LABELS.put(x[0], new String[]{x[1], x[2]});
    }

    static final String[][] RATING_TYPES = {{"好沟通", "INVOICE"}, {"认真负责", "LOCATION"}, {"专业", "FUNCTION_UNUSUAL"},
            {"价格合理", "WITHDRAW"}, {"态度好", "INFO"}, {"准时", "OTHER"}};
    static final String[][] APPEAL_TYPES = {{"1", "雇主无故取消"}, {"2", "雇主无故中止任务"}, {"3", "劳务费用纠纷"}, {"4", "其他"}};
    static final double LATE_CANCEL_RATE = 0.2;

    static void register(Backend b) {
        b.on("POST", "mobile/order", r -> {
            Order o = new Order();
            o.id = b.nextId();
            o.employerId = r.user.id;
            o.createTime = b.now();
            o.code = "PD" + o.createTime.toLocalDate().toString().replace("-", "") + o.id;
            fill(b, r, o, 0);
            b.orders.put(o.id, o);
            for (double[] s : b.online()) {
                User w = b.users.get((int) s[0]);
                if (w != null && w.id != o.employerId && "ALL".equals(w.type))
                    b.push(w.id, detail(b, o, s[2], s[1]), "UP_WINDOWS", "SEND_ORDERS");
            }
            return String.valueOf(o.id);
        });
        b.on("PUT", "mobile/order/order/{id}", r -> {
            Order o = own(b, r);
            String st = status(b, o);
            if (!st.equals("WAIT_GRAP") && !st.equals("PART_GRAP") && !st.equals("FINISH_GRAP")) throw err(STATE, "订单" + LABELS.get(st)[0] + "，不可修改");
            fill(b, r, o, receivers(b, o));
            for (Child c : children(b, o)) if (c.status.equals("GRAB")) c.allot = o.cost;
            changed(b, o);
            return null;
        });
        b.on("PUT", "mobile/order/order/cost/{id}", r -> {
            Order o = own(b, r);
            String st = status(b, o);
            if (!st.equals("WAIT_GRAP") && !st.equals("PART_GRAP")) throw err(STATE, "当前订单不可添加费用");
            double cost = r.num("cost", "请输入金额");
            if (round2(cost) != cost) throw err(BAD_INPUT, "金额最多两位小数");
            if (cost <= o.cost) throw err(BAD_INPUT, "费用只能增加");
            o.cost = cost;
            for (Child c : children(b, o)) if (c.status.equals("GRAB")) c.allot = cost;
            changed(b, o);
            return null;
        });
        b.on("PUT", "mobile/order/order/cancel/{id}", r -> {
            Order o = own(b, r);
            if (o.cancelled) throw err(STATE, "订单已取消");
            for (Child c : children(b, o)) if (PAID_ACTIVE.contains(c.status)) throw err(STATE, "已有接单人签约，请先取消用工");
            if (!status(b, o).matches("WAIT_GRAP|PART_GRAP|FINISH_GRAP")) throw err(STATE, "当前订单不可取消");
            cancel(b, o);
            return null;
        });
        b.on("GET", "mobile/order/my", r -> {
            List<Object> rows = new ArrayList<>();
            for (Order o : newest(b.orders.values()))
                if (o.employerId == r.user.id) rows.add(obj("id", o.id, "workName", o.workName, "address", o.address,
                        "hours", hours(o), "latitude", String.valueOf(o.lat), "longitude", String.valueOf(o.lon),
                        "peopleNum", o.peopleNum, "receiverNum", receivers(b, o), "start", fmt(o.start),
                        "status", status(b, o), "statusInfo", orderStatusInfo(b, o)));
            return page(rows, r.page(), r.size());
        });
        b.on("GET", "mobile/order/my/{id}", r -> detail(b, own(b, r), parseD(r.s("latitude")), parseD(r.s("longitude"))));
        b.on("GET", "mobile/order/fee-deduction/{id}", r -> {
            Child c = employerChild(b, r, r.id("id"));
            double[] f = fee(b, c, false);
            return obj("money", money(f[1]), "desc", feeDesc(b, c, f, false));
        });
        b.on("GET", "mobile/order/child-order/button", r -> {
            Child c = employerChild(b, r, r.integer("id", "缺少接单记录"));
            Order o = b.orders.get(c.orderId);
            String type = r.need("type", "缺少操作类型"), st = c.status;
            switch (type) {
                case "CANCEL_QUALI" -> {
                    need(st.equals("GRAB"));
                    end(b, c, "CANCEL_QUALI", r.s("reason"), 0);
                }
                case "START_WORKING" -> {
                    need(st.equals("WAIT_WORKING"));
                    c.status = "WORKING";
                    c.startTime = b.now();
                }
                case "CANCEL" -> {
                    need(st.equals("WAIT_ARRIVE") || st.equals("WAIT_WORKING"));
                    end(b, c, "EMPLOYER_CANCEL", r.need("reason", "请输入取消原因"), fee(b, c, false)[0]);
                }
                case "STOP" -> {
                    need(st.equals("WORKING"));
                    end(b, c, "EMPLOYER_TERM", r.need("reason", "请输入中止原因"), fee(b, c, false)[0]);
                }
                case "FINISH" -> {
                    need(st.equals("WORKING"));
                    end(b, c, "FINISH", null, c.paid + c.extra);
                }
                default -> throw err(BAD_INPUT, "操作类型不正确: " + type);
            }
            String tts = type.equals("CANCEL") ? "EMPLOYER_CANCEL" : type.equals("STOP") ? "EMPLOYER_STOP" : null;
            changed(b, o);
            if (tts != null) b.push(c.workerId, detail(b, o, 0, 0), tts);
            return null;
        });
        b.on("GET", "mobile/order/employment-info/{id}", r -> {
            Child c = b.childOrders.get(r.id("id"));
            if (c == null) throw err(NOT_FOUND, "接单记录不存在");
            Order o = b.orders.get(c.orderId);
            if (o.employerId != r.user.id && c.workerId != r.user.id) throw err(NOT_ALLOWED, "无权查看该接单记录");
            if (r.s("customerId") != null && (int) parseD(r.s("customerId")) != c.workerId) throw err(BAD_INPUT, "接单人不匹配");
            return workerDetails(b, c, o);
        });
        b.on("POST", "mobile/order/add-money", r -> {
            double amount = r.num("amount", "请输入金额");
            String reason = r.need("reason", "请输入原因");
            Child c = employerChild(b, r, r.integer("id", "缺少接单记录"));
            if (amount <= 0 || round2(amount) != amount) throw err(BAD_INPUT, "请输入正确的金额");
            if (!PAID_ACTIVE.contains(c.status)) throw err(STATE, "当前状态不可加钱");
            if (c.addMoneyAsked) throw err(STATE, "一个订单只能加钱一次");
            c.addMoneyAsked = true;
            c.pendingExtra = amount;
            c.pendingExtraReason = reason;
            return null;
        });
        b.on("GET", "mobile/order/contract", r -> contract(b, r));
        b.on("GET", "mobile/pay/order-no", r -> {
            String type = r.need("type", "缺少支付类型");
            if (!type.equals("PAY") && !type.equals("PAY_REWARD")) throw err(BAD_INPUT, "支付类型不正确");
            Payment p = new Payment();
            p.createTime = b.now();
            p.orderNo = p.createTime.format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%06d", b.random.nextInt(1_000_000));
            p.type = type;
            p.userId = r.user.id;
            b.payments.put(p.orderNo, p);
            return p.orderNo;
        });
        b.on("POST", "mobile/pay", r -> pay(b, r, "PAY"));
        b.on("POST", "mobile/pay/reward", r -> pay(b, r, "PAY_REWARD"));
        b.on("GET", "mobile/pay/{orderNo}", r -> {
            Payment p = b.payments.get(r.pv.get("orderNo"));
            if (p == null || p.userId != r.user.id) throw err(NOT_FOUND, "支付单不存在");
            boolean paid = "0000".equals(p.trxstatus);
            return obj("reqsn", p.orderNo, "trxid", "T" + p.orderNo, "trxstatus", p.trxstatus, "initamt", money(p.amount),
                    "trxamt", String.valueOf(Math.round(p.amount * 100)), "trxcode", "WECHAT_PAY".equals(p.payType) ? "VSP501" : "VSP511",
                    "fintime", p.fintime == null ? "" : p.fintime, "errmsg", paid ? "" : "交易未支付", "cusid", String.valueOf(p.userId),
                    "appid", "workers", "accttype", "", "acct", "", "chnlid", "", "chnldata", "", "chnltrxid", "", "cmid", "",
                    "fee", "0", "randomstr", b.randomHex(8), "sign", b.randomHex(16));
        });

        b.on("GET", "mobile/order/grab/list", r -> grabList(b, r));
        b.on("GET", "mobile/order/grab/{id}", r -> {
            Order o = b.orders.get(r.id("id"));
            if (o == null) throw err(NOT_FOUND, "订单不存在");
            return detail(b, o, parseD(r.s("latitude")), parseD(r.s("longitude")));
        });
        b.on("POST", "mobile/order/grab", r -> grab(b, r));
        b.on("GET", "mobile/order/grab/my", r -> {
            List<Object> rows = new ArrayList<>();
            List<Child> mine = b.childOrders.values().stream().filter(c -> c.workerId == r.user.id).collect(Collectors.toList());
            Collections.reverse(mine);
            for (Child c : mine) {
                Order o = b.orders.get(c.orderId);
                rows.add(obj("id", c.id, "orderId", o.id, "workName", o.workName, "address", o.address, "start", fmt(o.start),
                        "end", fmt(o.end), "hours", hours(o), "cost", money(o.cost), "allotAmount", money(c.allot + c.extra),
                        "latitude", String.valueOf(o.lat), "longitude", String.valueOf(o.lon), "receivingTime", fmt(c.receivingTime),
                        "status", c.status, "statusInfo", childStatusInfo(c)));
            }
            Map<String, Object> m = page(rows, r.page(), r.size());
            m.put("searchCount", true);
            m.put("optimizeCountSql", true);
            return m;
        });
        b.on("GET", "mobile/order/grab/my/{id}", r -> seizeDetails(b, workerChild(b, r, r.id("id"))));
        b.on("GET", "mobile/order/grab/hint/{id}", r -> {
            Child c = workerChild(b, r, r.id("id"));
            double[] f = fee(b, c, true);
            return obj("money", money(c.status.equals("WORKING") ? f[0] : f[1]), "desc", feeDesc(b, c, f, true));
        });
        b.on("POST", "mobile/order/grab/cancel", r -> {
            Child c = workerChild(b, r, r.integer("orderId", "缺少接单记录"));
            String reason = r.need("reason", "请输入取消原因");
            if (c.status.equals("GRAB")) end(b, c, "WAIVE_GRAB", reason, 0);
            else if (c.status.equals("WAIT_ARRIVE") || c.status.equals("WAIT_WORKING")) end(b, c, "ALLOT_CANCEL", reason, 0);
            else throw err(STATE, "当前状态不可取消");
            changed(b, b.orders.get(c.orderId));
            return null;
        });
        b.on("GET", "mobile/order/grab/child-order/button", r -> {
            Child c = workerChild(b, r, r.integer("id", "缺少接单记录"));
            if (!"STOP".equals(r.s("type"))) throw err(BAD_INPUT, "操作类型不正确");
            need(c.status.equals("WORKING"));
            end(b, c, "ALLOT_TERM", r.need("reason", "请输入中止原因"), fee(b, c, true)[0]);
            changed(b, b.orders.get(c.orderId));
            return null;
        });
        b.on("POST", "mobile/order/grab/sign-in/{id}", r -> {
            Child c = workerChild(b, r, r.id("id"));
            Order o = b.orders.get(c.orderId);
            if (!c.status.equals("WAIT_ARRIVE")) throw err(STATE, "当前状态不可签到");
            double lat = r.num("latitude", "缺少定位"), lon = r.num("longitude", "缺少定位");
            double m = distanceKm(lat, lon, o.lat, o.lon) * 1000;
            if (m >= 200) throw err(STATE, String.format("距离工作地点约%.0f米，需在200米内签到", m));
            c.status = "WAIT_WORKING";
            c.signTime = b.now();
            c.signLat = lat;
            c.signLon = lon;
            c.signAddress = r.s("signAddress");
            changed(b, o);
            return null;
        });
        b.on("GET", "mobile/order/grab/location", r -> {
            for (Child c : b.childOrders.values())
                if (c.workerId == r.user.id && (c.status.equals("WAIT_WORKING") || c.status.equals("WORKING"))) {
                    Order o = b.orders.get(c.orderId);
                    return obj("id", c.id, "latitude", o.lat, "longitude", o.lon);
                }
            return obj();
        });
        b.on("POST", "mobile/order/grab/location", r -> {
            Away a = new Away();
            a.childId = workerChild(b, r, r.integer("id", "缺少接单记录")).id;
            a.userId = r.user.id;
            a.distance = r.num("distance", "缺少距离");
            a.lat = parseD(r.s("latitude"));
            a.lon = parseD(r.s("longitude"));
            a.type = r.integer("type", "缺少类型");
            a.time = b.now();
            b.aways.add(a);
            return null;
        });

        b.on("GET", "mobile/appraisement/type", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] t : RATING_TYPES) out.add(obj("key", t[0], "value", t[1], "isChecked", false));
            return out;
        });
        b.on("POST", "mobile/appraisement", r -> {
            Child c = employerChild(b, r, r.integer("orderId", "缺少接单记录"));
            if (!Set.of("FINISH", "ALLOT_CANCEL", "ALLOT_TERM").contains(c.status)) throw err(STATE, "当前状态不可评价");
            if (rating(b, c) != null) throw err(STATE, "该订单已评价");
            double score = r.num("score", "请打分");
            if (score <= 0 || score > 5) throw err(BAD_INPUT, "请打分");
            List<String> types = new ArrayList<>();
            for (JsonElement e : arr(r.el("type"))) types.add(e.getAsString());
            if (types.isEmpty()) throw err(BAD_INPUT, "请选择评价类型");
            for (String t : types) if (ratingLabel(t) == null) throw err(BAD_INPUT, "评价类型不存在: " + t);
            String content = r.s("content") == null ? "" : r.s("content");
            if (content.length() > 100) throw err(BAD_INPUT, "评价内容不能超过100字");
            Rating x = new Rating();
            x.id = b.nextId();
            x.childId = c.id;
            x.appraiserId = r.user.id;
            x.workerId = c.workerId;
            x.score = (float) score;
            x.types = types;
            x.content = content;
            x.time = b.now();
            b.ratings.put(x.id, x);
            changed(b, b.orders.get(c.orderId));
            return null;
        });
        b.on("GET", "mobile/appraisement/{id}", r -> {
            Child c = b.childOrders.get(r.id("id"));
            Rating x = c == null ? null : rating(b, c);
            if (x == null) throw err(NOT_FOUND, "评价不存在");
            if (x.appraiserId != r.user.id && x.workerId != r.user.id) throw err(NOT_ALLOWED, "无权查看该评价");
            return ratingJson(b, x);
        });
        b.on("GET", "mobile/complaint/allot/type", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] t : APPEAL_TYPES) out.add(obj("id", Integer.parseInt(t[0]), "name", t[1]));
            return out;
        });
        b.on("POST", "mobile/complaint/allot", r -> {
            Child c = workerChild(b, r, r.integer("orderId", "缺少订单"));
            int type = r.integer("complaintTypeId", "请选择类型");
            if (type < 1 || type > APPEAL_TYPES.length) throw err(BAD_INPUT, "申诉类型不存在");
            String content = r.need("content", "请输入内容");
            if (content.length() > 100) throw err(BAD_INPUT, "内容不能超过100字");
            if (!c.status.equals("EMPLOYER_CANCEL") && !c.status.equals("EMPLOYER_TERM")) throw err(STATE, "该订单不可申诉");
            Appeal a = new Appeal();
            a.id = b.nextId();
            a.userId = r.user.id;
            a.childId = c.id;
            a.typeId = type;
            a.content = content;
            a.attachments = r.atts("attachments");
            a.time = b.now();
            b.appeals.add(a);
            return null;
        });

        b.on("GET", "mobile/video/work/type", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] cat : Accounts.WORKS) {
                int id = Integer.parseInt(cat[0]);
                if (b.videos.stream().anyMatch(v -> v.linkId == id)) out.add(obj("id", id, "name", cat[1]));
            }
            return out;
        });
        b.on("GET", "mobile/video/page", r -> {
            String link = r.s("linkId");
            List<Object> out = new ArrayList<>();
            for (Video v : b.videos) if (link == null || v.linkId == (int) parseD(link)) out.add(videoJson(v));
            return page(out, r.page(), r.size());
        });

        Money.register(b);
    }

    // ---- orders ----

    private static void fill(Backend b, Req r, Order o, int receivers) {
        if (!r.user.verified) throw err(NOT_ALLOWED, "请先实名认证");
        String address = r.need("address", "请选择用工地点");
        double lat = r.num("latitude", "请选择用工地点"), lon = r.num("longitude", "请选择用工地点");
        LocalDateTime start = parseTime(r.need("startDate", "请选择用工开始时间"), "用工开始时间不正确");
        LocalDateTime end = parseTime(r.need("endDate", "请选择用工结束时间"), "用工结束时间不正确");
        int workId = r.integer("workIds", "请选择工种");
        int people = r.integer("peopleNum", "请输入人数");
        double cost = r.num("cost", "请输入人均费用");
        String gender = r.need("gender", "请选择性别");
        List<Integer> ages = r.ids("ageStage");
        String tools = r.need("tools", "请选择是否自带工具"), protect = r.need("protect", "请选择是否自行劳动保护");
        String content = r.need("workContent", "请输入任务内容");
        if (!start.isAfter(b.now()) && (o.start == null || !start.equals(o.start))) throw err(BAD_INPUT, "用工开始时间需晚于当前时间");
        if (end.isBefore(start.plusMinutes(30))) throw err(BAD_INPUT, "用工结束时间需晚于开始时间30分钟以上");
        if (Accounts.workName(workId) == null) throw err(BAD_INPUT, "工种不存在");
        if (people < 1) throw err(BAD_INPUT, "请输入人数");
        if (people < receivers) throw err(BAD_INPUT, "人数不能少于已接单人数" + receivers + "人");
        if (cost <= 0 || round2(cost) != cost) throw err(BAD_INPUT, "请输入人均费用");
        if (!List.of("ALL", "MALE", "FEMALE").contains(gender)) throw err(BAD_INPUT, "请选择性别");
        if (ages.isEmpty()) throw err(BAD_INPUT, "请选择年龄阶段");
        for (int a : ages) if (a < 0 || a > 5) throw err(BAD_INPUT, "年龄阶段不正确");
        if (content.length() > 100 || (r.s("workEnv") != null && r.s("workEnv").length() > 100)) throw err(BAD_INPUT, "已达到字数限制");
        List<Att> env = r.atts("workEnvFile");
        if (env.size() > 3) throw err(BAD_INPUT, "最多选择3张图片");
        for (Att a : env) if (b.fileOf(a) == null) throw err(NOT_FOUND, "图片不存在: " + a.url);
        o.address = address;
        o.lat = lat;
        o.lon = lon;
        o.start = start;
        o.end = end;
        o.workId = workId;
        o.workName = Accounts.workName(workId);
        o.peopleNum = people;
        o.cost = cost;
        o.gender = gender;
        o.ageStage = ages;
        o.tools = Boolean.parseBoolean(tools);
        o.protect = Boolean.parseBoolean(protect);
        o.workContent = content;
        o.workEnv = r.s("workEnv");
        o.workEnvFile = env;
        o.areaCode = r.s("areaCode");
        o.province = r.s("province");
        o.city = r.s("city");
        o.county = r.s("county");
    }

    /** Cancels an order that no one has paid for yet; its grabs become void. */
    static void cancel(Backend b, Order o) {
        o.cancelled = true;
        for (Child c : children(b, o)) {
            if (!c.status.equals("GRAB")) continue;
            c.status = "EMPLOYER_CANCEL_GRAB";
            c.reason = "雇主已取消订单";
            b.push(c.workerId, detail(b, o, 0, 0), "ALLOT_ORDER", "ALLOT_ORDER_INFO", "EMPLOYER_CANCEL");
        }
        changed(b, o);
    }

    static List<Child> children(Backend b, Order o) {
        return b.childOrders.values().stream().filter(c -> c.orderId == o.id).collect(Collectors.toList());
    }

    static int receivers(Backend b, Order o) {
        return (int) children(b, o).stream().filter(c -> ACTIVE.contains(c.status) || ENDED_WORK.contains(c.status)).count();
    }

    static boolean active(Backend b, Order o) {
        return children(b, o).stream().anyMatch(c -> PAID_ACTIVE.contains(c.status));
    }

    /** The main order's state, from its children and the clock. */
    static String status(Backend b, Order o) {
        if (o.cancelled) return "CANCEL";
        List<Child> cs = children(b, o);
        if (cs.stream().anyMatch(c -> PAID_ACTIVE.contains(c.status))) return "ORDER_ING";
        if (cs.stream().anyMatch(c -> c.status.equals("GRAB"))) return receivers(b, o) >= o.peopleNum ? "FINISH_GRAP" : "PART_GRAP";
        if (cs.stream().anyMatch(c -> ENDED_WORK.contains(c.status))) return "FINISH";
        return b.now().isBefore(o.start) ? "WAIT_GRAP" : "LOSE_EFFICACY";
    }

    static Map<String, Object> orderStatusInfo(Backend b, Order o) {
        String st = status(b, o);
        int n = receivers(b, o);
        return obj("status", st, "label", LABELS.get(st)[0], "desc", String.format(LABELS.get(st)[1], n, o.peopleNum - n));
    }

    static Map<String, Object> childStatusInfo(Child c) {
        String[] l = LABELS.get(c.status);
        String desc = c.reason != null && !c.reason.isEmpty() && !c.status.equals("FINISH") ? l[1] + "：" + c.reason : l[1];
        return obj("status", c.status, "label", l[0], "desc", desc);
    }

    private static Order own(Backend b, Req r) {
        Order o = b.orders.get(r.id("id"));
        if (o == null) throw err(NOT_FOUND, "订单不存在");
        if (o.employerId != r.user.id) throw err(NOT_ALLOWED, "不是您发布的订单");
        return o;
    }

    private static Child employerChild(Backend b, Req r, int id) {
        Child c = b.childOrders.get(id);
        if (c == null) throw err(NOT_FOUND, "接单记录不存在");
        if (b.orders.get(c.orderId).employerId != r.user.id) throw err(NOT_ALLOWED, "不是您发布的订单");
        return c;
    }

    private static Child workerChild(Backend b, Req r, int id) {
        Child c = b.childOrders.get(id);
        if (c == null) throw err(NOT_FOUND, "接单记录不存在");
        if (c.workerId != r.user.id) throw err(NOT_ALLOWED, "不是您的接单记录");
        return c;
    }

    private static void need(boolean stateOk) {
        if (!stateOk) throw err(STATE, "当前状态不可操作");
    }

    private static <T> List<T> newest(Collection<T> all) {
        List<T> l = new ArrayList<>(all);
        Collections.reverse(l);
        return l;
    }

    static double hours(Order o) {
        return Math.round(Duration.between(o.start, o.end).toMinutes() / 6.0) / 10.0;
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371.0088 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The order as the app's ReceivingOrdersDetailEntity and the publisher's DispatchBean read it. */
    static Map<String, Object> detail(Backend b, Order o, double lat, double lon) {
        User e = b.users.get(o.employerId);
        double paid = 0, refund = 0;
        List<Object> receivers = new ArrayList<>();
        for (Child c : children(b, o)) {
            paid += c.paid + c.extra;
            refund += c.refund;
            if (HIDDEN.contains(c.status)) continue;
            User w = b.users.get(c.workerId);
            boolean rated = rating(b, c) != null;
            receivers.add(obj("id", c.id, "customerId", c.workerId, "checked", false, "status", c.status, "statusInfo", childStatusInfo(c),
                    "isAppraisement", rated, "appraisement", rated, "name", w == null ? "" : Accounts.display(w),
                    "gender", w == null ? "" : genderLabel(w.gender), "height", w == null ? "" : w.height,
                    "weight", w == null ? "" : w.weight, "age", w == null ? "" : Accounts.age(b, w),
                    "fullBodyShot", w == null || w.fullBodyShot == null ? List.of() : List.of(w.fullBodyShot)));
        }
        String st = status(b, o);
        return obj("id", o.id, "orderId", o.id, "code", o.code, "customerId", o.employerId,
                "employerPhone", e == null ? "" : e.mobile, "workName", o.workName, "workIds", o.workId,
                "startDate", fmt(o.start), "endDate", fmt(o.end), "hours", hours(o), "address", o.address,
                "latitude", String.valueOf(o.lat), "longitude", String.valueOf(o.lon), "distance", money(distanceKm(lat, lon, o.lat, o.lon)),
                "peopleNum", o.peopleNum, "receiverNum", receivers(b, o), "cost", money(o.cost), "allotAmount", money(o.cost),
                "gender", o.gender, "ageStage", o.ageStage, "tools", o.tools, "protect", o.protect, "isTools", o.tools,
                "isProtect", o.protect, "workContent", o.workContent, "workEnv", o.workEnv, "workEnvFile", o.workEnvFile,
                "areaCode", o.areaCode, "province", o.province, "city", o.city, "county", o.county, "createTime", fmt(o.createTime),
                "totalPay", money(paid), "refundAmount", money(refund), "totalAmount", money(paid - refund),
                "status", st, "statusInfo", orderStatusInfo(b, o), "receiverInfo", receivers);
    }

    static String genderLabel(String g) {
        return "MALE".equals(g) ? "男" : "FEMALE".equals(g) ? "女" : "保密";
    }

    /** Pushes the change to the publisher, the order's workers and the workers browsing orders. */
    static void changed(Backend b, Order o) {
        Map<String, Object> d = detail(b, o, 0, 0);
        b.push(o.employerId, d, "MAIN_ORDER", "CHILD_ORDER");
        Set<Integer> workers = new HashSet<>();
        for (Child c : children(b, o)) if (workers.add(c.workerId)) b.push(c.workerId, d, "ALLOT_ORDER", "ALLOT_ORDER_INFO");
        for (double[] s : b.online()) {
            User w = b.users.get((int) s[0]);
            if (w != null && "ALL".equals(w.type) && w.id != o.employerId) b.push(w.id, detail(b, o, s[2], s[1]), "SEND_ORDERS", "SEND_ORDERS_INFO");
        }
    }

    // ---- grabbing ----

    private static boolean grabbable(Backend b, Order o) {
        String st = status(b, o);
        return (st.equals("WAIT_GRAP") || st.equals("PART_GRAP")) && b.now().isBefore(o.start);
    }

    private static Object grabList(Backend b, Req r) {
        double lat = parseD(r.s("latitude")), lon = parseD(r.s("longitude"));
        List<Order> list = new ArrayList<>();
        for (Order o : b.orders.values()) {
            if (o.employerId == r.user.id || !grabbable(b, o)) continue;
            if (children(b, o).stream().anyMatch(c -> c.workerId == r.user.id)) continue;
            if (r.s("like") != null && !r.user.workIds.contains(o.workId)) continue;
            list.add(o);
        }
        Comparator<Order> cmp;
        String key;
        if (r.s("distance") != null) {
            key = "distance";
            cmp = Comparator.comparingDouble(o -> distanceKm(lat, lon, o.lat, o.lon));
        } else if (r.s("dateAsc") != null) {
            key = "dateAsc";
            cmp = Comparator.comparing(o -> o.start);
        } else {
            key = r.s("like") != null ? "like" : "allAsc";
            cmp = Comparator.comparing(o -> o.createTime);
            cmp = cmp.thenComparingInt(o -> o.id);
        }
        list.sort(r.s(key) == null || r.flag(key) ? cmp : cmp.reversed());
        List<Object> rows = new ArrayList<>();
        for (Order o : list)
            rows.add(obj("orderId", o.id, "workName", o.workName, "workingTime", fmt(o.start), "duration", hours(o),
                    "allotAmount", money(o.cost), "address", o.address, "distance", money(distanceKm(lat, lon, o.lat, o.lon)),
                    "newOrder", Duration.between(o.createTime, b.now()).toMinutes() < 60,
                    "latitude", String.valueOf(o.lat), "longitude", String.valueOf(o.lon)));
        return page(rows, r.page(), r.size());
    }

    private static Object grab(Backend b, Req r) {
        Order o = b.orders.get(r.integer("orderId", "缺少订单"));
        User u = r.user;
        if (o == null) throw err(NOT_FOUND, "订单不存在");
        if (!"ALL".equals(u.type)) throw err(NOT_ALLOWED, "请先开通接单");
        if (!u.verified) throw err(NOT_ALLOWED, "请先实名认证");
        if (o.employerId == u.id) throw err(NOT_ALLOWED, "不能抢自己发布的订单");
        for (Child c : children(b, o))
            if (c.workerId == u.id) throw err(STATE, c.status.equals("CANCEL_QUALI") ? "雇主未选择您，不能再抢此单" : "您已抢过该订单");
        if (o.cancelled) throw err(STATE, "订单已取消");
        if (receivers(b, o) >= o.peopleNum) throw err(STATE, "订单已满员");
        if (!grabbable(b, o)) throw err(STATE, "订单已不可抢");
        if (!o.gender.equals("ALL") && !o.gender.equals(u.gender)) throw err(NOT_ALLOWED, "性别不符合订单要求");
        int age = Integer.parseInt(Accounts.age(b, u));
        int[][] ranges = {{0, 200}, {18, 30}, {30, 40}, {40, 50}, {50, 60}, {60, 65}};
        if (o.ageStage.stream().noneMatch(s -> age >= ranges[s][0] && age <= ranges[s][1])) throw err(NOT_ALLOWED, "年龄不符合订单要求");
        for (Child c : b.childOrders.values()) {
            Order other = b.orders.get(c.orderId);
            if (c.workerId == u.id && ACTIVE.contains(c.status) && other.start.isBefore(o.end) && o.start.isBefore(other.end))
                throw err(STATE, "与您已接的订单时间冲突");
        }
        Child c = new Child();
        c.id = b.nextId();
        c.orderId = o.id;
        c.workerId = u.id;
        c.allot = o.cost;
        c.receivingTime = b.now();
        c.grabLat = parseD(r.s("latitude"));
        c.grabLon = parseD(r.s("longitude"));
        c.grabAddress = r.s("address");
        b.childOrders.put(c.id, c);
        changed(b, o);
        b.push(o.employerId, detail(b, o, 0, 0), "ALLOT_EMPLOYER_STOP");
        return String.valueOf(c.id);
    }

    // ---- child orders: money on the way out ----

    /** {worker's share, refund to the publisher} if the child ended now; byWorker: the worker ends it. */
    static double[] fee(Backend b, Child c, boolean byWorker) {
        Order o = b.orders.get(c.orderId);
        double total = c.paid + c.extra, share = 0;
        if (c.status.equals("WORKING")) {
            double planned = Math.max(1, Duration.between(o.start, o.end).toMinutes());
            share = round2(total * Math.min(1, Duration.between(c.startTime, b.now()).toMinutes() / planned));
        } else if (!byWorker && PAID_ACTIVE.contains(c.status) && Duration.between(b.now(), o.start).toMinutes() < 120) {
            share = round2(total * LATE_CANCEL_RATE);
        }
        return new double[]{share, round2(total - share)};
    }

    private static String feeDesc(Backend b, Child c, double[] f, boolean byWorker) {
        if (c.status.equals("GRAB")) return byWorker ? "取消后您将放弃该订单" : "该接单人尚未签约支付，拒绝后其将无法再接此订单";
        if (c.status.equals("WORKING")) {
            double h = Math.round(Duration.between(c.startTime, b.now()).toMinutes() / 6.0) / 10.0;
            return byWorker ? String.format("已工作%.1f小时，中止后您将获得%s元", h, money(f[0]))
                    : String.format("已工作%.1f小时，中止将支付接单人%s元，退还%s元", h, money(f[0]), money(f[1]));
        }
        if (!PAID_ACTIVE.contains(c.status)) throw err(STATE, "当前状态不可取消");
        if (byWorker) return "取消后雇主已支付的" + money(f[1]) + "元将全额退还";
        return f[0] > 0 ? "距开工不足2小时，取消将扣除" + money(f[0]) + "元补偿接单人，退还" + money(f[1]) + "元" : "取消后将全额退还" + money(f[1]) + "元";
    }

    /** Ends a child order: the worker gets share of what was paid, the publisher the rest back. */
    private static void end(Backend b, Child c, String status, String reason, double share) {
        Order o = b.orders.get(c.orderId);
        c.status = status;
        c.reason = reason;
        if (c.startTime != null) c.endTime = b.now();
        double total = c.paid + c.extra;
        if (total <= 0) return;
        User w = b.users.get(c.workerId);
        c.earned = round2(share);
        if (c.earned > 0 && w != null) {
            w.balance = round2(w.balance + c.earned);
            txn(b, w.id, "INCOME", c.earned, o.workName);
            if (status.equals("FINISH") && w.referrerId != null && b.users.containsKey(w.referrerId)) {
                Commission k = new Commission();
                k.referrerId = w.referrerId;
                k.customerId = w.id;
                k.childId = c.id;
                k.amount = round2(c.earned * Accounts.COMMISSION_RATE);
                k.time = b.now();
                b.commissions.add(k);
            }
        }
        c.refund = round2(total - c.earned);
        if (c.refund > 0) {
            c.refundTime = b.now();
            txn(b, o.employerId, "REFUND", c.refund, o.workName);
        }
    }

    static void txn(Backend b, int userId, String type, double amount, String workName) {
        Txn t = new Txn();
        t.userId = userId;
        t.type = type;
        t.amount = amount;
        t.workName = workName;
        t.time = b.now();
        b.txns.add(t);
    }

    // ---- contracts and payments ----

    private static Object contract(Backend b, Req r) {
        List<Integer> ids = r.ids("ids");
        if (ids.isEmpty()) throw err(BAD_INPUT, "请选择接单人");
        List<Object> filesOut = new ArrayList<>();
        double pay = 0;
        Child first = null;
        for (int id : ids) {
            Child c = employerChild(b, r, id);
            if (c.status.equals("GRAB")) {
                if (c.contract != null) b.files.remove(c.contract.name);
                c.contract = makeContract(b, c);
                pay += c.allot;
            } else if (c.contract == null) throw err(STATE, "该接单人没有合同");
            filesOut.add(b.attOf(c.contract));
            if (first == null) first = c;
        }
        Order o = b.orders.get(first.orderId);
        User w = b.users.get(first.workerId);
        Map<String, Object> vo = obj("id", o.id, "orderId", o.id, "childId", first.id, "customerId", first.workerId, "employerId", o.employerId,
                "customerName", w == null ? "" : Accounts.display(w), "mobile", w == null ? "" : w.mobile, "workName", o.workName,
                "address", o.address, "startDate", fmt(o.start), "endDate", fmt(o.end), "hours", String.valueOf(hours(o)),
                "allotAmount", money(first.allot), "cost", money(o.cost), "status", first.status, "peopleNum", o.peopleNum,
                "latitude", String.valueOf(o.lat), "longitude", String.valueOf(o.lon), "workContent", o.workContent,
                "contractFiles", List.of(b.attOf(first.contract)));
        return obj("contractFiles", filesOut, "ids", ids, "payMoney", money(pay), "orderChildVo", vo);
    }

    private static StoredFile makeContract(Backend b, Child c) {
        Order o = b.orders.get(c.orderId);
        User e = b.users.get(o.employerId), w = b.users.get(c.workerId);
        List<String> lines = new ArrayList<>(List.of("用工合同", "合同编号：HT" + c.id + "    订单编号：" + o.code,
                "甲方（用工方）：" + Accounts.display(e) + "  身份证号：" + nz(e.certNumber),
                "乙方（接单人）：" + Accounts.display(w) + "  身份证号：" + nz(w.certNumber),
                "工种：" + o.workName, "工作地点：" + o.address,
                "用工时间：" + fmt(o.start) + " 至 " + fmt(o.end) + "（约" + hours(o) + "小时）"));
        String content = "工作内容：" + o.workContent;
        for (int i = 0; i < content.length(); i += 36) lines.add(content.substring(i, Math.min(content.length(), i + 36)));
        lines.addAll(List.of("劳务费用：" + money(c.allot) + "元，由甲方通过平台支付，完工后结算给乙方。",
                "是否自带工具：" + (o.tools ? "是" : "否") + "；是否自行劳动保护：" + (o.protect ? "是" : "否"),
                "甲方开工前2小时内取消，扣除费用的20%补偿乙方；工作中中止按实际工时结算。",
                "双方确认以上内容，签字后生效。", "生成时间：" + fmt(b.now()), "", "甲方签名：" + " ".repeat(16) + "乙方签名："));
        List<byte[]> signs = new ArrayList<>();
        for (User u : List.of(e, w)) {
            StoredFile s = u.signature == null ? null : b.fileOf(u.signature);
            signs.add(s == null ? new byte[0] : s.bytes);
        }
        return b.store(e.id, "用工合同-" + Accounts.display(w) + ".pdf", "application/pdf", "CONTRACT", Docs.pdf(lines, signs));
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    private static Object pay(Backend b, Req r, String type) {
        Payment p = b.payments.get(r.need("payOrderNo", "缺少支付单号"));
        if (p == null || p.userId != r.user.id) throw err(NOT_FOUND, "支付单不存在");
        if (!p.type.equals(type) || !type.equals(r.s("type"))) throw err(BAD_INPUT, "支付类型不正确");
        if (!p.childIds.isEmpty()) throw err(STATE, "支付单号已使用");
        String payType = r.need("payType", "请选择支付方式");
        if (!payType.equals("ALI_PAY") && !payType.equals("WECHAT_PAY")) throw err(BAD_INPUT, "支付方式不正确");
        List<Integer> ids = r.ids("orderChildId");
        if (ids.isEmpty()) throw err(BAD_INPUT, "缺少接单记录");
        double due = 0;
        for (int id : ids) {
            Child c = employerChild(b, r, id);
            if (type.equals("PAY")) {
                if (!c.status.equals("GRAB")) throw err(STATE, "该接单人无需支付");
                if (c.contract == null) throw err(STATE, "请先签约");
                due += c.allot;
            } else {
                if (c.pendingExtra <= 0) throw err(STATE, "没有待支付的加钱");
                due += c.pendingExtra;
            }
        }
        double amount = r.num("amount", "缺少支付金额");
        if (round2(amount) != round2(due)) throw err(MONEY, "支付金额不正确，应付" + money(due) + "元");
        p.amount = round2(due);
        p.payType = payType;
        p.childIds = ids;
        return obj("appid", "workers", "cusid", String.valueOf(p.userId), "reqsn", p.orderNo, "trxid", "T" + p.orderNo,
                "payinfo", p.orderNo + "|" + money(p.amount) + "|" + payType, "trxstatus", p.trxstatus,
                "randomstr", b.randomHex(8), "sign", b.randomHex(16), "errmsg", "", "fintime", "", "chnltrxid", "");
    }

    /** What a paid payment does (called by Backend.settle() once a test marked it paid). */
    static void applyPayment(Backend b, Payment p) {
        Set<Order> touched = new LinkedHashSet<>();
        for (int id : p.childIds) {
            Child c = b.childOrders.get(id);
            Order o = b.orders.get(c.orderId);
            touched.add(o);
            if (p.type.equals("PAY") && c.status.equals("GRAB")) {
                c.status = "WAIT_ARRIVE";
                c.paid = c.allot;
                c.payTime = c.pushTime = b.now();
                txn(b, p.userId, "PAY", c.paid, o.workName);
            } else if (p.type.equals("PAY_REWARD") && c.pendingExtra > 0 && PAID_ACTIVE.contains(c.status)) {
                c.extra += c.pendingExtra;
                c.extraInfo = c.pendingExtraReason;
                txn(b, p.userId, "PAY_REWARD", c.pendingExtra, o.workName);
                c.pendingExtra = 0;
            } else {
                double back = p.type.equals("PAY") ? c.allot : c.pendingExtra;
                txn(b, p.userId, "PAY", back, o.workName);
                txn(b, p.userId, "REFUND", back, o.workName);
            }
        }
        for (Order o : touched) changed(b, o);
    }

    // ---- views of a child order ----

    private static Map<String, Object> seizeDetails(Backend b, Child c) {
        Order o = b.orders.get(c.orderId);
        Map<String, Object> d = detail(b, o, c.grabLat, c.grabLon);
        d.remove("receiverInfo");
        d.putAll(childTimes(c, o));
        Video v = b.videos.stream().filter(x -> x.linkId == Accounts.category(o.workId)).findFirst().orElse(null);
        Rating x = rating(b, c);
        d.putAll(obj("id", c.id, "orderId", o.id, "status", c.status, "statusInfo", childStatusInfo(c),
                "allotAmount", money(c.allot), "receivingTime", fmt(c.receivingTime),
                "finishSignatureAttachment", c.contract != null && c.paid > 0 ? List.of(b.attOf(c.contract)) : List.of(),
                "videoVos", v == null ? null : videoJson(v), "appraisement", x == null ? null : ratingJson(b, x)));
        return d;
    }

    private static Map<String, Object> childTimes(Child c, Order o) {
        String real = null, ext = null;
        if (c.startTime != null && c.endTime != null) {
            double h = Math.round(Duration.between(c.startTime, c.endTime).toMinutes() / 6.0) / 10.0;
            real = String.valueOf(h);
            if (h > hours(o)) ext = Math.round((h - hours(o)) * 10) / 10.0 + "小时";
        }
        return obj("pushTime", fmt(c.pushTime), "payTime", fmt(c.payTime), "startTime", fmt(c.startTime), "endTime", fmt(c.endTime),
                "signTime", fmt(c.signTime), "realWorkHour", real, "extTime", ext, "extraChargeAmount", money(c.extra),
                "extraChargeInfo", c.extraInfo, "totalAmount", money(c.paid + c.extra), "refundMoney", money(c.refund),
                "refundMoneyTime", fmt(c.refundTime));
    }

    private static Map<String, Object> workerDetails(Backend b, Child c, Order o) {
        User w = b.users.get(c.workerId);
        double sum = 0;
        int n = 0;
        for (Rating x : b.ratings.values())
            if (x.workerId == c.workerId) {
                sum += x.score;
                n++;
            }
        Rating x = rating(b, c);
        Map<String, Object> d = obj("id", c.id, "name", Accounts.display(w), "gender", w.gender, "height", w.height,
                "weight", w.weight, "age", Accounts.age(b, w).isEmpty() ? 0 : Integer.parseInt(Accounts.age(b, w)),
                "birthday", w.certNumber == null ? "" : w.certNumber.substring(6, 14), "intro", w.intro,
                "workIdsName", w.workIds.stream().map(Accounts::workName).collect(Collectors.joining(",")),
                "evaScore", n == 0 ? null : Math.round(sum / n * 10) / 10.0, "mobile", w.mobile,
                "receivingTime", fmt(c.receivingTime), "startDate", fmt(o.start), "endDate", fmt(o.end),
                "orderAmount", money(c.paid > 0 ? c.paid : c.allot), "statusInfo", childStatusInfo(c),
                "contractFiles", c.contract == null ? List.of() : List.of(b.attOf(c.contract)),
                "appraisement", x == null ? null : ratingJson(b, x), "addMoney", !c.addMoneyAsked);
        d.putAll(childTimes(c, o));
        return d;
    }

    // ---- ratings and videos ----

    static Rating rating(Backend b, Child c) {
        for (Rating x : b.ratings.values()) if (x.childId == c.id) return x;
        return null;
    }

    private static String ratingLabel(String code) {
        for (String[] t : RATING_TYPES) if (t[1].equals(code)) return t[0];
        return null;
    }

    private static Map<String, Object> ratingJson(Backend b, Rating x) {
        User w = b.users.get(x.workerId), a = b.users.get(x.appraiserId);
        Child c = b.childOrders.get(x.childId);
        return obj("id", x.id, "childOrderId", x.childId, "customerId", x.workerId, "customerName", w == null ? "" : Accounts.display(w),
                "appraiserId", x.appraiserId, "appraiserName", a == null ? "" : Accounts.display(a), "score", x.score,
                "type", x.types, "typeName", x.types.stream().map(Orders::ratingLabel).collect(Collectors.toList()),
                "content", x.content, "workName", b.orders.get(c.orderId).workName, "appraiseTime", fmt(x.time),
                "createTime", fmt(x.time), "portrait", w == null || w.fullBodyShot == null ? List.of() : List.of(w.fullBodyShot));
    }

    static Map<String, Object> videoJson(Video v) {
        return obj("id", v.id, "linkId", v.linkId, "linkName", Accounts.categoryName(v.linkId), "name", v.name, "url", v.url,
                "coverUrl", v.coverUrl, "viewsCount", v.viewsCount);
    }
}
