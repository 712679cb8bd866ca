/*
 * Gathers the server root, a login page address, a timeout value and a catalog of endpoint paths
 * as public static fields with no methods. Apart from BASE_URL, BASE_WEB_LOGIN_URL and
 * DRAMA_PUBLIC_PROTOCOL, every string is a relative path that starts with "/" and has no host, so
 * it needs BASE_URL in front to form a full address. The paths sit under a few prefixes:
 * /media/app, /media/public, /system/public, /file and /novel/app. A few values end in "/" or "="
 * and expect a segment or query value after them. No field is final, so any value can be
 * reassigned at runtime. DRAMA_PUBLIC_PROTOCOL is built from BASE_URL once, when the class
 * initializes, so it keeps the old root if BASE_URL is changed later.
 */
package com.dorratec.mandrama.http;

/**
 * Holds only static fields. No constructor is declared, so Java supplies a public no-argument one,
 * but an instance carries no state and every value is reached through the class name. Static
 * initializers run in textual order, which is why BASE_URL must be declared before
 * DRAMA_PUBLIC_PROTOCOL reads it. Moving the protocol field above BASE_URL would be a compile
 * error, because a field initializer may not refer by simple name to a field declared later.
 */
public class HttpApi {

    /**
     * Root for the relative paths below. It ends with "/rest" and no trailing slash, and each path
     * starts with "/", so plain concatenation puts exactly one slash at the join. For example,
     * BASE_URL + CHECK_VERSION gives the host followed by "/rest/media/public/version". Adding a
     * trailing slash here would double the slash at every join. Reassigning this field redirects
     * later concatenations, but DRAMA_PUBLIC_PROTOCOL was already built from the value held at
     * class initialization.
     */
    public static String BASE_URL = "https://api.backend.example/rest";
    /**
     * A complete page address rather than a relative path. It sits at the host root, outside the
     * "/rest" prefix, so putting BASE_URL in front of it would produce a malformed address. It is
     * a separate literal that does not reference BASE_URL, so changing the root does not move it.
     */
    public static String BASE_WEB_LOGIN_URL = "https://api.backend.example/mlogin.html";


    /**
     * Public and non-final, so it can be replaced at runtime. Nothing here converts units, so the
     * code that reads this field decides what 300000 means. As an int, any replacement must fit in
     * 32 bits, at most 2147483647.
     */
    public static int TIME_OUT_SECONDS = 300000;

    //协议地址，末尾拼接协议类型
    public static String DRAMA_PUBLIC_PROTOCOL = BASE_URL + "/media/public/protocol?platform=app&type=";

    //版本更新
    public static String CHECK_VERSION = "/media/public/version";

    //登陆信息
    public static String QUERY_USER_INFO = "/media/app/user/info";

    //登陆模块
    //获取验证码
    public static String GET_PHONE_CODE = "/media/app/sms";
    //验证码登陆
    public static String VERIFICATION_CODE_LOGIN = "/media/app/login/sms";
    //TOKEN认证登陆
    public static String NATIVE_TOKEN_LOGIN = "/media/app/login/phone";
    //微信登陆
    public static String WX_LOGIN = "/media/app/login/wx";
    //退出登陆
    public static String LOG_OUT = "/media/app/logout";
    //账号注销
    public static String LOG_OFF = "/media/app/logoff";
    //关闭／打开推送开关
    public static String PUSH_SETTING = "/media/app/user/push/switch";
    //加载AI创业使用记录
    public static String LOAD_AI_CHUANG_YE_RECORD_ADD = "/media/public/tutorial/view";
    //系统激活
    public static String SYSTEM_ACTIVE = "/media/public/active/v2";
    //资讯文章相关
    public static String AI_TRENDS_LIST_PAGE = "/media/public/article/list";
    /**
     * A complete path with nothing to append, unlike AI_TRENDS_DETAIL on the next line, which ends
     * in a slash. Joined after BASE_URL it gives the host followed by
     * "/rest/media/public/article/categorys".
     */
    public static String AI_TRENDS_LIST_TYPE = "/media/public/article/categorys";
    /**
     * The trailing slash means a final segment, such as an identifier, is appended before the path
     * is used. With a segment of 42 the path becomes "/media/public/article/42". AI_WRITE_TOOL,
     * AI_WRITE_QUESTION and LOAD_SYSTEM_CZJC_VIDEO follow the same pattern. DRAMA_PUBLIC_PROTOCOL
     * instead ends in "type=" and takes a query value.
     */
    public static String AI_TRENDS_DETAIL = "/media/public/article/";
    //公告确认阅读
    public static String NOTICE_CONFIRM = "/media/app/user/notice/confirm";


    //获取图片Banner信息
    public static String LOAD_NEWS_BANNER_LIST = "/media/public/example";

    //文件上传
    public static String FILE_UPLOAD = "/file/upload";

    //意见反馈
    //用户意见反馈
    public static String ADD_REPORT = "/media/app/feedback";


    //系统URL处理
    //获取PC端链接
    public static String LOAD_PC_URL = "/media/public/pc/link";
    //获取问题反馈客服二维码地址
    public static String LOAD_QUESTION_QR_CODE = "/media/public/kefu/qrcode";

    //加载系统首页Banner图片
    public static String LOAD_HOME_BANNER_LIST = "/media/public/slide";

    //AI相关模块
    //查询用户当前AI次数和Token次数
    public static String QUERY_USER_TOKENS = "/media/app/user/tokens";
    //查询用户当前使用次数
    public static String QUERY_USER_WRITE_COUNT = "/media/app/user/degree";
    //发票相关接口
    //加载开票主体列表
    public static String LOAD_INTEGER_OPEN_INVOICE_TITLE = "/media/app/receipt/titles";
    //加载开票历史列表
    public static String LOAD_INTEGER_OPEN_INVOICE = "/media/app/receipt";
    //加载开票历史详情
    public static String LOAD_INTEGER_OPEN_INVOICE_DETAIL = "/media/app/receipt/get";
    //加载问题反馈问题类型列表
    public static String LOAD_QUESTION_TYPE_LIST = "/media/public/problem/category";
    //加载问题反馈内容列表
    public static String LOAD_QUESTION_CONTENT_LIST = "/media/public/problem/list";
    //加载客服链接
    public static String LOAD_CUSTOM_URL = "/media/public/kefu";
    //加载AI工具列表
    public static String LOAD_FUNCTION_LIST = "/media/public/writer/tools";
    //加载AI写作工具参数
    public static String LOAD_AI_WRITE_PARAMS = "/media/public/writer/params";
    //AI写作工具提问接口
    public static String AI_WRITE_TOOL = "/media/app/writer/";
    //加载AI写作记录列表
    public static String AI_WRITE_RECORD_LIST = "/media/app/writer/log";
    //删除AI写作记录
    public static String AI_WRITE_RECORD_DELETE = "/media/app/question/delete/log";
    //加载AI写作详情
    public static String LOAD_AI_WRITE_DETAIL = "/media/app/writer/log/details";
    //加载AI写作示例列表
    public static String LOAD_WRITE_DEMO_LIST = "/media/public/writer/example";
    //加载AI写作示例参数
    public static String LOAD_WRITE_DEMO_PARAMS = "/media/public/writer/example/items";
    //AI写作工具提问接口（流读）
    public static String AI_WRITE_QUESTION = "/media/app/writer/stream4/";
    //AI写作回答状态判断(是否正在提交回答)
    public static String IS_AI_QUESTION_CREATE = "/novel/app/writer/flag";
    //AI写作工具取消回答(其他端取消回答)
    public static String AI_WRITE_QUESTION_STOP_OTHER = "/media/app/writer/stop";
    //AI写作工具取消回答(当前端取消回答)
    public static String AI_WRITE_QUESTION_STOP = "/media/app/writer/cancel";
    //读取AI写作工具回答
    public static String AI_WRITE_QUESTION_READ = "/media/app/writer/async/content";

    //加载剧目列表
    public static String LOAD_DRAMA_LIST = "/media/app/mb/drama/list";
    //删除剧目
    public static String LOAD_DRAMA_DELETE = "/media/app/mb/drama/delete";

    //加载整片分镜风格列表
    public static String LOAD_DRAMA_VIDEO_STYLE = "/media/public/styles";
    //加载整片分镜使用模型列表
    public static String LOAD_DRAMA_VIDEO_MODEL = "/media/public/model/type";
    //加载整片分镜使用地区列表
    public static String LOAD_DRAMA_VIDEO_ARE = "/media/public/area";
    //加载整片分镜使用语言列表
    public static String LOAD_DRAMA_VIDEO_LANGUAGE = "/media/public/area/language";
    //加载视频模型列表
    public static String LOAD_DRAMA_VIDEO_MODEL_LIST = "/media/app/mb/shot/models";
    //加载主体模型列表
    public static String LOAD_DRAMA_BODY_MODEL_LIST = "/media/public/model/list";
    //加载分镜图制作使用模型
    public static String LOAD_DRAMA_STORYBOARD_MODEL_LIST = "/media/app/mb/shot/grid/models";
    //创建剧目
    public static String LOAD_DRAMA_VIDEO_CREATE = "/media/app/mb/drama/create";
    //加载集列表
    public static String LOAD_DRAMA_EPISODE_LIST = "/media/app/mb/episode/list";
    //删除集
    public static String LOAD_DRAMA_EPISODE_DELETE = "/media/app/mb/episode/delete";
    //加载默认集名称
    public static String LOAD_DRAMA_EPISODE_INDEX = "/media/app/mb/episode/max";
    //创建新集
    public static String LOAD_DRAMA_EPISODE_CREATE = "/media/app/mb/episode/create";
    //剧集分析
    public static String LOAD_DRAMA_EPISODE_ANALYSIS = "/media/app/mb/episode/analysis/v3";
    //分镜脚本重生成
    public static String LOAD_DRAMA_EPISODE_REANALYSIS = "/media/app/mb/episode/text";
    //集详情
    public static String LOAD_DRAMA_EPISODE_DETAIL = "/media/app/mb/episode/details";
    //拆解分镜开始拆分分镜
    public static String LOAD_DRAMA_EPISODE_ANALYSIS_SHOT = "/media/app/mb/episode/shot/split";
    //视频制作检查
    public static String LOAD_DRAMA_STORYBOARD_CHECK = "/media/app/mb/shot/check";
    //分镜脚本优化
    public static String LOAD_DRAMA_STORYBOARD_OPTIMIZE = "/media/app/mb/shot/correct";
    //加载剧集中角色列表
    public static String LOAD_DRAMA_ROLE_LIST = "/media/app/mb/episode/characters";
    //修改主体
    public static String LOAD_DRAMA_MAIN_BODY_UPDATE = "/media/app/mb/subject/update";
    //生成主体图
    public static String LOAD_DRAMA_MAIN_BODY_CREATE = "/media/app/mb/subject/gennerate";
    //生成主体图V2
    public static String LOAD_DRAMA_MAIN_BODY_CREATE_V2 = "/media/app/mb/subject/gennerate/v2";
    //删除主体
    public static String LOAD_DRAMA_MAIN_BODY_DELETE = "/media/app/mb/episode/character/delete";
    //主体上传图片
    public static String LOAD_DRAMA_MAIN_BODY_UPLOAD = "/media/app/mb/subject/upload";
    //加载主体图历史
    public static String LOAD_DRAMA_MAIN_BODY_RECORD = "/media/app/mb/subject/log";
    //设置主体图为使用状态
    public static String LOAD_DRAMA_MAIN_BODY_SET_USE = "/media/app/mb/subject/log/use";
    //保存主体为素材
    public static String LOAD_DRAMA_MAIN_BODY_INPUT_LIBRARY = "/media/app/mb/subject/add";
    //加载主体素材列表
    public static String LOAD_DRAMA_MAIN_BODY_LIBRARY_LIST = "/media/app/mb/subject/list";
    //加载主体统计信息
    public static String LOAD_DRAMA_MAIN_BODY_COUNT = "/media/app/mb/subject/count";
    //主体素材绑定主体
    public static String LOAD_DRAMA_MAIN_BODY_CORRELATION = "/media/app/mb/subject/bound";
    //资源绑定剧集
    public static String LOAD_DRAMA_RESOURCE_CORRELATION = "/media/app/resource/bound";
    //同款资源绑定剧集
    public static String LOAD_DRAMA_RESOURCE_SAME_CORRELATION = "/media/app/resource/imitate/bound";
    //删除主体素材
    public static String LOAD_DRAMA_MAIN_BODY_LIBRARY_DELETE = "/media/app/mb/subject/list";
    //加载剧集场景列表
    public static String LOAD_DRAMA_SCENE_LIST = "/media/app/mb/episode/scences";
    //加载剧集道具列表
    public static String LOAD_DRAMA_PROPS_LIST = "/media/app/mb/episode/props";
    //新增主体
    public static String LOAD_DRAMA_MAIN_BODY_CREATE_ADD = "/media/app/mb/episode/create/character";
    //加载分镜列表
    public static String LOAD_DRAMA_STORYBOARD_LIST = "/media/app/mb/shot/list";
    //生成分镜宫格图
    public static String LOAD_DRAMA_CREATE_GRID_IMG = "/media/app/mb/shot/grid/generate";
    //分镜方案更换
    public static String LOAD_DRAMA_CHANGE_PLAN = "/media/app/mb/shot/plan";
    //新增分镜头
    public static String LOAD_DRAMA_STORYBOARD_ADD = "/media/app/mb/shot/create";
    //更新分镜头
    public static String LOAD_DRAMA_STORYBOARD_UPDATE = "/media/app/mb/shot/update";
    //加载镜头时长
    public static String LOAD_DRAMA_DURATION = "/media/app/mb/shot/durations";
    //分镜检测
    public static String LOAD_DRAMA_STORYBOARD_DETECTION = "/media/app/mb/shot/detection";
    //剧集检测
    public static String LOAD_DRAMA_STORYBOARD_DETECTION_COUNT = "/media/app/mb/episode/detection";
    //视频生成
    public static String LOAD_DRAMA_STORYBOARD_CREATE = "/media/app/mb/shot/generate/v3";
    //视频生成(seedance)
    public static String LOAD_DRAMA_STORYBOARD_CREATE_JM = "/media/app/mb/shot//generate/seedance";
    //删除分镜头
    public static String LOAD_DRAMA_STORYBOARD_DELETE = "/media/app/mb/shot/delete";
    //主体上传声音
    public static String LOAD_DRAMA_MAIN_BODY_VOICE_SUBMIT = "/media/app/mb/subject/voice/upload";
    //删除/修改主体声音
    public static String LOAD_DRAMA_MAIN_BODY_VOICE_DELETE = "/media/app/mb/subject/voice/delete";
    //上传主体参考图
    public static String LOAD_DRAMA_MAIN_BODY_UPLOAD_IMG = "/media/app/mb/episode/upload/character";
    //加载主体相关点数
    public static String LOAD_MAIN_BODY_UNIT = "/media/public/points/app";
    //加载分镜相关点数
    public static String LOAD_VIDEO_UNIT = "/media/public/points/shot";

    //剧目详情
    public static String LOAD_DRAMA_DETAIL = "/media/app/mb/drama/details";
    //修改剧目
    public static String LOAD_DRAMA_UPDATE = "/media/app/mb/drama/update";
    //分镜预览
    public static String LOAD_DRAMA_MAIN_BODY_GRID = "/media/app/mb/shot/preview";
    //上传分镜图片
    public static String LOAD_STORYBOARD_GRID_IMG_UPLOAD = "/media/app/mb/shot/grid/upload";
    //更新上下帧
    public static String LOAD_STORYBOARD_END_FRAME_UPDATE = "/media/app/mb/shot/remix";
    //翻译
    public static String LOAD_STORYBOARD_TRANSLATION = "/media/app/mb/drama/translation";

    //VIP购买信息
    //加载会员套餐档次
    public static String QUERY_VIP_TAOCAN_LIST = "/media/public/thail/member";
    //购买会员
    public static String QUERY_VIP_TAOCAN_BUY = "/media/app/pay/member";
    //加载漫币套餐档次
    public static String QUERY_MAN_BI_TAOCAN_LIST = "/media/public/thail/points";
    //购买漫币
    public static String QUERY_MAN_BI_TAOCAN_BUY = "/media/app/pay/points";
    //充值界面banner图
    public static String QUERY_VIP_BANNER_LIST = "/media/public/slide/member";
    //充值会员特权列表
    public static String QUERY_VIP_TEQUAN_LIST = "/media/public/member/rights";
    //加载会员须知
    public static String QUERY_VIP_HYXZ_CONTENT = "/media/public/member/notice";


    //账单列表
    public static String QUERY_VIP_RECORD_LIST = "/media/app/pay/records";
    //漫币流水
    public static String QUERY_MAN_BI_RECORD_LIST = "/media/app/user/points/log";
    //漫币消耗额度
    public static String QUERY_MAN_BI_CONSUME = "/media/public/points/quota";
    //支付方式
    public static String QUERY_VIP_PAY_OPTION = "/system/public/pay/options";


    //视频生成
    //加载视频生成分类
    public static String LOAD_VIDEO_TYPE_LIST = "/media/app/creativity/type";
    //加载模型列表
    public static String LOAD_VIDEO_MODEL_LIST = "/media/app/creativity/model";
    //提交创作视频
    public static String LOAD_VIDEO_CREATE = "/media/app/creativity";
    //提交智能多帧
    public static String LOAD_VIDEO_ZNDZ_CREATE = "/media/app/creativity/multiframe";
    //加载创作视频记录
    public static String LOAD_VIDEO_LIST = "/media/app/creativity/log";
    //删除创作视频
    public static String LOAD_VIDEO_DELETE = "/media/app/creativity/delete";
    //加载创作视频-灵感列表
    public static String LOAD_VIDEO_DEMO_LIST = "/media/app/creativity/inspir";
    //加载创作视频-灵感-图片或视频
    public static String LOAD_VIDEO_DEMO_FILE_LIST = "/media/app/creativity/inspir/media";
    //创作视频优化提示词
    public static String LOAD_VIDEO_PROMPT_OPTIMIZE = "/media/app/creativity/prompt";


    //特效视频
    //加载特效视频分类
    public static String LOAD_FUN_VIDEO_TYPE = "/media/public/scence/category";
    //加载特效模版列表
    public static String LOAD_FUN_VIDEO_LIST = "/media/public/scence/template";
    //加载特效视频详情
    public static String LOAD_FUN_VIDEO_DETAIL = "/media/public/scence/template/details";
    //特效视频提交
    public static String LOAD_FUN_VIDEO_CREATE = "/media/app/scence/generate";
    //特效视频列表
    public static String LOAD_FUN_VIDEO_RECORD = "/media/app/scence/log";

    //广告创作
    //创建广告视频
    public static String LOAD_ADVERTISEMENT_CREATE = "/media/app/adver/create";
    //广告创作点数
    public static String LOAD_ADVERTISEMENT_UNIT = "/media/app/adver/points/unit";
    //分析广告视频
    public static String LOAD_ADVERTISEMENT_ANALYSIS = "/media/app/adver/analysis";
    //加载广告列表
    public static String LOAD_ADVERTISEMENT_LIST = "/media/app/adver/list";
    //删除广告
    public static String LOAD_ADVERTISEMENT_DELETE = "/media/app/adver/delete";
    //加载广告详情
    public static String LOAD_ADVERTISEMENT_DETAIL = "/media/app/adver/details";
    //修改广告详情
    public static String LOAD_ADVERTISEMENT_UPDATE = "/media/app/adver/update";
    //主体生成
    public static String LOAD_ADVERTISEMENT_SUBJECT_CREATE = "/media/app/adver/generate/subject";
    //删除主体
    public static String LOAD_ADVERTISEMENT_MAIN_BODY_DELETE = "/media/app/adver/delete/subject";
    //新增主体
    public static String LOAD_ADVERTISEMENT_MAIN_BODY_CREATE_ADD = "/media/app/adver/add/subject";
    //修改主体
    public static String LOAD_ADVERTISEMENT_MAIN_BODY_CREATE_UPDATE = "/media/app/adver/update/subject";
    //生成视频
    public static String LOAD_ADVERTISEMENT_VIDEO_CREATE = "/media/app/adver/generate/shot";
    //视频生成检测
    public static String LOAD_ADVERTISEMENT_VIDEO_CREATE_DETECTION = "/media/app/adver/detection";


    //资源助手
    //公开资源
    public static String LOAD_RESOURCE_PUBLIC_LIST = "/media/app/resource/pub";
    //精选资源
    public static String LOAD_RESOURCE_EXCELLENT_LIST = "/media/app/resource/user";
    //收藏列表
    public static String LOAD_RESOURCE_COLLECT_LIST = "/media/app/resource/collects";
    //收藏
    public static String LOAD_RESOURCE_COLLECT = "/media/app/resource/collect";
    //取消收藏
    public static String LOAD_RESOURCE_COLLECT_UN = "/media/app/resource/uncollect";


    //创建同款
    public static String LOAD_RESOURCE_CREATE_SAME = "/media/app/resource/imitate";
    //删除同款
    public static String LOAD_RESOURCE_DELETE_SAME = "/media/app/resource/imitate/delete";
    //加载同款记录
    public static String LOAD_RESOURCE_SAME_LIST = "/media/app/resource/imitate/log";
    //贡献资源
    public static String LOAD_RESOURCE_CREATE_CONTRIBUTION = "/media/app/resource/post";

    //加载同款积分信息
    public static String LOAD_RESOURCE_INTEGER_SAME = "/media/app/resource/imitate/points";
    //加载绑定资源积分信息
    public static String LOAD_RESOURCE_INTEGER_CORRELATION = "/media/app/resource/bound/points";
    //加载贡献资源积分信息
    public static String LOAD_RESOURCE_INTEGER_CONTRIBUTION = "/media/app/resource/post/points";

    //加载绑定资源收益明细
    public static String LOAD_RESOURCE_INTEGER_CORRELATION_CORRELATION = "/media/app/resource/income/bound";
    //加载同款资源收益明细
    public static String LOAD_RESOURCE_INTEGER_CORRELATION_SAME = "/media/app/resource/income/imitate";

    //查询贡献记录列表
    public static String QUERY_CONTRIBUTION_RECORD_LIST = "/media/app/resource/posts";
    //查询贡献记录详情
    public static String QUERY_CONTRIBUTION_RECORD_DETAIL = "/media/app/resource/post/details";
    //提交举报信息
    public static String LOAD_RESOURCE_REPORT_SUBMIT = "/media/app/resource/report";
    //查询举报记录列表
    public static String QUERY_RESOURCE_REPORT_RECORD_LIST = "/media/app/resource/reports";
    //查询举报记录详情
    public static String QUERY_RESOURCE_REPORT_RECORD_DETAIL = "/media/app/resource/report/details";
    //查询收益记录
    public static String QUERY_CONTRIBUTION_EARNING_RECORD_LIST = "/media/app/resource/incomes";

    //声音生成
    //加载声音列表
    public static String LOAD_VOICE_AUDIO_LIST = "/media/app/audio/voice/select";
    //提交文字转语音
    public static String LOAD_VOICE_SUBMIT = "/media/app/audio/index";
    //加载生成列表
    public static String LOAD_VOICE_RECORD = "/media/app/audio/list";
    //删除生成记录
    public static String LOAD_VOICE_DELETE = "/media/app/audio/delete";
    //加载生成详情
    public static String LOAD_VOICE_RECORD_DETAIL = "/media/app/audio/details";

    //加载我的音色列表
    public static String LOAD_VOICE_AUDIO_MINE_LIST = "/media/app/audio/voice/list";
    //音色设计
    public static String LOAD_VOICE_AUDIO_MINE_DESIGN = "/media/app/audio/voice/design";
    //音色克隆
    public static String LOAD_VOICE_AUDIO_MINE_CLONE = "/media/app/audio/voice/clone";
    //删除音色
    public static String LOAD_VOICE_AUDIO_MINE_DELETE = "/media/app/audio/voice/delete";
    //加载音色试听
    public static String LOAD_VOICE_AUDIO_MINE_DEMO = "/media/app/audio/voice/example";
    //添加音色
    public static String LOAD_VOICE_AUDIO_MINE_ADD = "/media/app/audio/voice/add";
    //加载我的音色详情
    public static String LOAD_VOICE_AUDIO_MINE_DETAIL = "/media/app/audio/voice/details";
    //加载配音额度信息
    public static String LOAD_VOICE_AUDIO_QUOTA = "/media/app/audio/quota";
    //加载音色相关点数
    public static String LOAD_VOICE_MINE_QUOTA = "/media/app/audio/voice/points";
    //加载音效相关点数
    public static String LOAD_SOUND_EFFECT_QUOTA = "/media/app/audio/sound/points";
    //生成音效
    public static String LOAD_SOUND_EFFECT_ADD = "/media/app/audio/sound";
    //加载音效示例
    public static String LOAD_SOUND_EFFECT_DEMO = "/media/app/audio/sound/example";


    //唇音同步相关
    //加载唇音同步积分
    public static String LOAD_LIP_SYNC_UNIT = "/media/app/video/retalk/points";
    //提交任务
    public static String LOAD_LIP_SYNC_SUBMIT = "/media/app/video/retalk";
    //加载任务列表
    public static String LOAD_LIP_SYNC_LIST = "/media/app/video/log";
    //删除任务
    public static String LOAD_LIP_SYNC_DELETE = "/media/app/video/delete";
    //加载唇音同步视频示例地址
    public static String LOAD_LIP_SYNC_DEMO_URL = "/media/app/video/retalk/example/video";


    //订单相关
    //加载制作人列表
    public static String LOAD_ORDER_PRODUCER_LIST = "/media/public/trade/workers";
    //加载制作人详情
    public static String LOAD_PRODUCER_DETAIL = "/media/public/trade/worker/details";
    //加载订单列表
    public static String LOAD_ORDER_LIST = "/media/public/trade/list";
    //加载需求详情
    public static String LOAD_ORDER_DETAIL = "/media/public/trade/details";
    //获取制作人信息
    public static String LOAD_PRODUCER_INFO = "/media/app/trade/worker";
    //修改制作人信息
    public static String LOAD_PRODUCER_UPDATE = "/media/app/worker/info";
    //订单咨询接口(制作人)
    public static String LOAD_INQUIRY_PRODUCER_URL = "/media/app/trade/consult/worker";
    //提交抢单信息/提交意向单
    public static String LOAD_ORDER_SUBMIT = "/media/app/trade/grab";
    //作品咨询接口(制作人)
    public static String LOAD_INQUIRY_WORK_URL = "/media/app/trade/consult/opus";
    //加载订单管理列表
    public static String LOAD_ORDER_MY_LIST = "/media/app/trade/orders";
    //加载订单管理详情
    public static String LOAD_ORDER_MY_DETAIL = "/media/app/trade/order/details";

    //加载服务作品首页信息
    public static String LOAD_PRODUCER_WORK_HOME_URL = "/media/public/trade/opus";
    //获取制作人作品列表
    public static String LOAD_PRODUCER_WORK_LIST = "/media/app/worker/opus";
    //删除制作人作品
    public static String LOAD_PRODUCER_WORK_DELETE = "/media/app/worker/opus/delete";
    //获取制作人自己的作品详情
    public static String LOAD_PRODUCER_WORK_DETAIL_ME = "/media/app/worker/opus/details";
    //获取制作人作品详情
    public static String LOAD_PRODUCER_WORK_DETAIL = "/media/public/trade/opus/details";
    //修改作品信息
    public static String LOAD_PRODUCER_WORK_UPDATE = "/media/app/worker/opus/update";
    //上传制作人作品
    public static String LOAD_PRODUCER_WORK_UPLOAD = "/media/app/worker/opus/upload";
    //作品支付
    public static String LOAD_PRODUCER_ORDER_PAYMENT = "/media/app/pay/opus";
    //用户加载同款订单列表
    public static String LOAD_PRODUCER_ORDER_SAME_USER = "/media/app/trade/worker/orders";
    //制作人加载订单列表
    public static String LOAD_PRODUCER_ORDER_SAME_RECORD_USER = "/media/app/worker/orders";
    //查看同款订单详情
    public static String LOAD_PRODUCER_ORDER_SAME_DETAIL = "/media/app/worker/order/details";
    //用户确认同款订单成果
    public static String LOAD_PRODUCER_ORDER_SAME_COMPLETE = "/media/app/trade/worker/order/complete";
    //提交同款成果
    public static String LOAD_PRODUCER_ORDER_SAME_UPLOAD = "/media/app/worker/order/deliver";
    //意向订单咨询接口(制作人)
    public static String LOAD_INQUIRY_ORDER_URL = "/media/app/trade/consult/worker/order";
    //加载钱包流水
    public static String LOAD_PRODUCER_WALLET_RECORD_LIST = "/media/app/worker/wallet/log";
    //加载钱包信息
    public static String LOAD_PRODUCER_WALLET_INFO = "/media/app/worker/wallet";
    //修改银行卡信息
    public static String LOAD_BANK_INFO_UPDATE = "/media/app/worker/wallet";
    //加载OSS参数
    public static String LOAD_OSS_PARAMS = "/media/app/worker/dksdv";
    //提交订单联系方式
    public static String LOAD_ORDER_SUBMIT_NOTICE = "/media/public/trade/order/notice";


    //加载系统配置，末尾拼接配置项
    public static String LOAD_SYSTEM_CZJC_VIDEO = "/system/public/config/";


}
