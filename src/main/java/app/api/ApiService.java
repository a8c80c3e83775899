/*
 * Declares, for Retrofit, the HTTP calls the client makes to its server: login and accounts,
 * classes, sign-in, growth records and credits, textbook chapters and tests, exams, homework,
 * wrong-question books, courses, help and feedback, usage reporting, the points mall, test papers,
 * diagnosis and final review. Retrofit builds the implementation at runtime and turns each
 * method's annotations into a request: every method is a POST, and all but postUrl carry an
 * absolute URL on one fixed host, so a configured base URL only matters for a relative url passed
 * to postUrl. Most methods send their arguments as form fields, argument-less ones send an empty
 * body, uploadImage sends multipart, and updateInfo and postUrl send a caller-built map. Each
 * returns an RxJava Observable that makes no request until subscribed and makes a fresh one per
 * subscription. The interface holds no state, so any order between calls, such as feeding an id
 * from one response into a later request, is kept by the callers.
 */
package app.api;

import com.velriria.aistudent.base.BaseResponse;
import com.velriria.aistudent.bean.AddClassBean;
import com.velriria.aistudent.bean.AuthReportBean;
import com.velriria.aistudent.bean.ClassMembersBean;
import com.velriria.aistudent.bean.CutWrongBean;
import com.velriria.aistudent.bean.DiagnoseExamBean;
import com.velriria.aistudent.bean.DiagnoseListBean;
import com.velriria.aistudent.bean.ExchangeBean;
import com.velriria.aistudent.bean.ExchangeRecordBean;
import com.velriria.aistudent.bean.Filter2Bean;
import com.velriria.aistudent.bean.HelpBean;
import com.velriria.aistudent.bean.HelpCenterBean;
import com.velriria.aistudent.bean.HomeworkBean;
import com.velriria.aistudent.bean.KefuContactBean;
import com.velriria.aistudent.bean.LeaveBean;
import com.velriria.aistudent.bean.LibraryBean;
import com.velriria.aistudent.bean.PermissionBean;
import com.velriria.aistudent.bean.PictureBean;
import com.velriria.aistudent.bean.ScanUrlBean;
import com.velriria.aistudent.bean.StartCreateBean;
import com.velriria.aistudent.bean.UpdateBean;
import com.velriria.aistudent.bean.UpdateFileBean;
import com.velriria.aistudent.bean.VideoInfoBean;
import com.velriria.aistudent.bean.VideoSeeBean;
import com.velriria.aistudent.bean.WidgetBean;
import com.velriria.aistudent.bean.cls.BanStateBean;
import com.velriria.aistudent.bean.cls.ClassBean;
import com.velriria.aistudent.bean.cls.LastMsgBean;
import com.velriria.aistudent.bean.complainTypeBean;
import com.velriria.aistudent.bean.course.CourseDetailBean;
import com.velriria.aistudent.bean.course.CourseInfoBean;
import com.velriria.aistudent.bean.course.CourseListBean;
import com.velriria.aistudent.bean.course.HomeBean;
import com.velriria.aistudent.bean.course.PurchasedBean;
import com.velriria.aistudent.bean.error.ErrorBookBean;
import com.velriria.aistudent.bean.error.ErrorTypeBean;
import com.velriria.aistudent.bean.error.KnowledgePointBean;
import com.velriria.aistudent.bean.error.SearchKnowledgeBean;
import com.velriria.aistudent.bean.feedback.FeedBackDetailBean;
import com.velriria.aistudent.bean.feedback.FeedBackListBean;
import com.velriria.aistudent.bean.group.MemberBean;
import com.velriria.aistudent.bean.increase.ChapterBean;
import com.velriria.aistudent.bean.increase.ChapterReportBean;
import com.velriria.aistudent.bean.increase.FinalListBean;
import com.velriria.aistudent.bean.increase.FinalMakeTestBean;
import com.velriria.aistudent.bean.increase.FinalReviewBean;
import com.velriria.aistudent.bean.increase.ImproveBean;
import com.velriria.aistudent.bean.increase.IncreaseBean;
import com.velriria.aistudent.bean.increase.IncreaseChapterBean;
import com.velriria.aistudent.bean.increase.KnowledegePointBean;
import com.velriria.aistudent.bean.increase.MenuBean;
import com.velriria.aistudent.bean.increase.SetEditionGradeBean;
import com.velriria.aistudent.bean.increase.SubjectBasicBooksBean;
import com.velriria.aistudent.bean.intrgral.AddressBean;
import com.velriria.aistudent.bean.intrgral.ExchangeDetailBean;
import com.velriria.aistudent.bean.intrgral.MallBean;
import com.velriria.aistudent.bean.intrgral.MallBuyBean;
import com.velriria.aistudent.bean.intrgral.MallDetailBean;
import com.velriria.aistudent.bean.intrgral.MallHiddenBean;
import com.velriria.aistudent.bean.intrgral.MallItemBean;
import com.velriria.aistudent.bean.intrgral.MallMoreBean;
import com.velriria.aistudent.bean.intrgral.MallRecordBean;
import com.velriria.aistudent.bean.knowledge.DataBean;
import com.velriria.aistudent.bean.knowledge.KnowledgeBean;
import com.velriria.aistudent.bean.knowledge.KnowledgePlayBean;
import com.velriria.aistudent.bean.knowledge.KnowledgeSearchBean;
import com.velriria.aistudent.bean.knowledge.KnowledgeVideoBean;
import com.velriria.aistudent.bean.knowledge.XResultBean;
import com.velriria.aistudent.bean.learning.CreditsBean;
import com.velriria.aistudent.bean.learning.FinishTaskBean;
import com.velriria.aistudent.bean.learning.GrowUpBean;
import com.velriria.aistudent.bean.learning.GrowUpIntroduceBean;
import com.velriria.aistudent.bean.learning.GrowUpKnowledgeBean;
import com.velriria.aistudent.bean.learning.GrowUpScoreRankBean;
import com.velriria.aistudent.bean.learning.GrowUpStudy7DaysBean;
import com.velriria.aistudent.bean.learning.LearningPointBean;
import com.velriria.aistudent.bean.learning.LearningSectionBean;
import com.velriria.aistudent.bean.learning.NewTaskBean;
import com.velriria.aistudent.bean.learning.SubjectBean;
import com.velriria.aistudent.bean.logid.ErrorBean;
import com.velriria.aistudent.bean.logid.Logid;
import com.velriria.aistudent.bean.login.LoginBean;
import com.velriria.aistudent.bean.redesign.RelatedKnowledgePointsBean;
import com.velriria.aistudent.bean.redesign.WeakKnowledgePointsBean;
import com.velriria.aistudent.bean.redesign.WrongQuestionListBean;
import com.velriria.aistudent.bean.signin.CheckSigninBean;
import com.velriria.aistudent.bean.signin.SigninBean;
import com.velriria.aistudent.bean.knowledge.MakeTestBean;
import com.velriria.aistudent.bean.task.TaskResultBean;
import com.velriria.aistudent.bean.task.TaskVideoBean;
import com.velriria.aistudent.bean.test.CommonBean;
import com.velriria.aistudent.bean.test.ExamInfoBean;
import com.velriria.aistudent.bean.test.FilterTestBean;
import com.velriria.aistudent.bean.test.IntoExamBean;
import com.velriria.aistudent.bean.test.TestListBean;
import com.velriria.aistudent.bean.test.TestReportListBean;
import com.velriria.aistudent.bean.testListBean;

import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * Credentials go out as the form fields username and pwd, percent-encoded by the form body, so
     * characters such as & or = in a password cannot split fields.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/user/login")
    Observable<LoginBean> login(@Field("username") String userName, @Field("pwd") String pwd);

    /**
     * The bind string is passed through untouched, and the server decides what its values mean.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/user/bindPhone")
    Observable<BaseResponse> bindPhone(@Field("phone") String phone,
                                @Field("code") String code,
                                @Field("bind") String bind);

    /**
     * The userName argument is sent under the key phone_no, so callers must pass the phone number
     * in that position.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/user/register")
    Observable<BaseResponse> register(@Field("phone_no") String userName,
                               @Field("pwd") String pwd,
                               @Field("code") String code);

    /**
     * The only field is code, so a null code sends a form body with no fields at all.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/user/logout")
    Observable<BaseResponse> logout(@Field("code") String code);

    /**
     * Despite its parameter name, the value is sent under the key phone.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/user/sendData")
    Observable<BaseResponse> sendVerifyCode(@Field("phone") String userName);

    /**
     * The path begins with "User" where its neighbours use "user", and it is sent exactly as
     * written.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/User/checkPhone")
    Observable<BaseResponse> checkPhone(@Field("phone") String phone);

    /**
     * Both ids are sent as strings, and the response is parsed into the same LoginBean type as
     * login.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/user/switchingAccounts")
    Observable<LoginBean> switchAccount(@Field("user_id") String userId,
                                 @Field("school_id") String schoolId);

    /**
     * Takes the same three fields as editPassword and differs only in the path, so the two are
     * interchangeable at compile time.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/user/backPassword")
    Observable<BaseResponse> resetPassword(@Field("phone") String phone,
                                    @Field("code") String code,
                                    @Field("pwd") String pwd);

    @FormUrlEncoded
    @POST("https://wapi.study.example/user/editPwd")
    Observable<BaseResponse> editPassword(@Field("phone") String phone,
                                   @Field("code") String code,
                                   @Field("pwd") String pwd);

    @POST("https://wapi.study.example/user/authReport")
    Observable<AuthReportBean> getAuthReport();

    /**
     * Sends only class_id. The response is the generic BaseResponse, so no class data comes back
     * here.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/classroom/join")
    Observable<BaseResponse> joinClass(@Field("class_id") String classId);

    /**
     * The time argument is a primitive int, so it is always sent, and 30 goes out as "30". Its
     * unit is not set here.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/classroom/banStudent")
    Observable<BaseResponse> banStudent(@Field("class_id") String classId,
                                 @Field("user_id") String userId,
                                 @Field("time") int time);

    /**
     * Both ids are strings, and the order is class first, then user.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/classroom/setManager")
    Observable<BaseResponse> setClassManager(@Field("class_id") String classId,
                                      @Field("user_id") String userId);

    /**
     * The new name is sent under class_name and percent-encoded by the form body.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/classroom/className")
    Observable<BaseResponse> updateClassName(@Field("class_id") String classId,
                                      @Field("class_name") String className);

    /**
     * Takes a single user_id and returns MemberBean. Its path differs from getClassMembers by one
     * letter, as does its response type.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/classroom/member")
    Observable<MemberBean> getClassMember(@Field("class_id") String classId,
                                   @Field("user_id") String userId);

    /**
     * Sends only class_id and parses the list into ClassMembersBean.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/classroom/members")
    Observable<ClassMembersBean> getClassMembers(@Field("class_id") String classId);

    /**
     * The response is parsed into AddClassBean, not ClassBean.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/classroom/info")
    Observable<AddClassBean> getClassInfo(@Field("class_id") String classId);

    /**
     * is_img and page are both strings, so the caller formats them itself, for example "1" for a
     * page.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/classroom/file")
    Observable<PictureBean> getClassFiles(@Field("class_id") String classId,
                                   @Field("is_img") String isImg,
                                   @Field("page") String page);

    /**
     * The only field is sent as a string chosen by the caller.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/classroom/banState")
    Observable<BanStateBean> getBanState(@Field("class_id") String classId,
                                  @Field("user_id") String userId,
                                  @Field("only") String only);

    /**
     * Empty-body POST whose result is parsed into ClassBean.
     */
    @POST("https://wapi.study.example/classroom/index")
    Observable<ClassBean> getClassIndex();

    /**
     * Empty-body POST under the homework path.
     */
    @POST("https://wapi.study.example/homework/teacherLastMsg")
    Observable<LastMsgBean> getTeacherLastMsg();

    /**
     * The path uses "Homework" with a capital letter and is sent as written. plate_id is the only
     * field.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Homework/teacherLeaveList")
    Observable<LeaveBean> getTeacherLeaveList(@Field("plate_id") String plateId);

    /**
     * checkSignIn and claimDailyBonus both send empty bodies. Nothing here ties one to the other.
     */
    @POST("https://wapi.study.example/sign/checkSignIn")
    Observable<CheckSigninBean> checkSignIn();

    /**
     * Returns SigninBean, a different type from checkSignIn.
     */
    @POST("https://wapi.study.example/sign/dailyBonus")
    Observable<SigninBean> claimDailyBonus();

    /**
     * log_date goes out exactly as the caller formats it, because no date conversion happens here.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/growup/growUpRecord")
    Observable<GrowUpBean> getGrowUpRecord(@Field("log_date") String logDate,
                                    @Field("plate_id") String plateId);

    /**
     * Sends only subject_id.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/growup/weekRanking")
    Observable<GrowUpScoreRankBean> getWeekRanking(@Field("subject_id") String subjectId);

    /**
     * Empty-body POST to the getdaysData path.
     */
    @POST("https://wapi.study.example/growup/getdaysData")
    Observable<GrowUpStudy7DaysBean> getLast7DaysData();

    /**
     * page and limit are strings here, whereas getMallItems takes them as ints.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Growup/getKnowledge")
    Observable<GrowUpKnowledgeBean> getGrowUpKnowledge(@Field("subject_id") String subjectId,
                                                @Field("page") String page,
                                                @Field("limit") String limit);

    /**
     * Empty-body POST.
     */
    @POST("https://wapi.study.example/growup/introduce")
    Observable<GrowUpIntroduceBean> getGrowUpIntroduce();

    /**
     * Empty-body POST whose result is parsed into SubjectBean.
     */
    @POST("https://wapi.study.example/Growup/getSubjectID")
    Observable<SubjectBean> getGrowUpSubjectId();

    /**
     * Empty-body POST under the Credits path.
     */
    @POST("https://wapi.study.example/Credits/noobtask")
    Observable<NewTaskBean> getNewbieTasks();

    /**
     * Empty-body POST whose result is parsed into LearningPointBean.
     */
    @POST("https://wapi.study.example/Credits/creditsSchedule")
    Observable<LearningPointBean> getCreditsSchedule();

    /**
     * Sends task_id and returns the same FinishTaskBean type as calculateCredits.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Credits/finishTask")
    Observable<FinishTaskBean> finishTask(@Field("task_id") String taskId);

    /**
     * Has no fields and shares its response type with finishTask.
     */
    @POST("https://wapi.study.example/Credits/reckonCredits")
    Observable<FinishTaskBean> calculateCredits();

    /**
     * Empty-body POST whose result is parsed into VideoSeeBean.
     */
    @POST("https://wapi.study.example/Credits/makeVideoLogID")
    Observable<VideoSeeBean> createVideoLogId();

    /**
     * All six values are strings, durations included, so the caller chooses their format. A null
     * homework_id drops only that field.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Credits/getVideoInfo")
    Observable<VideoInfoBean> getVideoWatchInfo(@Field("log_id") String logId,
                                         @Field("plate_id") String plateId,
                                         @Field("course_id") String courseId,
                                         @Field("duration") String duration,
                                         @Field("total_duration") String totalDuration,
                                         @Field("homework_id") String homeworkId);

    /**
     * The two times go out as time_1 and time_2, exactly as the caller formats them.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Credits/seekCredits")
    Observable<CreditsBean> seekCredits(@Field("time_1") String time1,
                                 @Field("time_2") String time2);

    /**
     * makeChapterTest takes chapter then subject, while makeKnowledgeTest takes subject first.
     * Both arguments are String, so swapping them still compiles.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Assess/makeTestC")
    Observable<MakeTestBean> makeChapterTest(@Field("chapter_id") String chapterId,
                                                                          @Field("subject_id") String subjectId);

    /**
     * Returns the same MakeTestBean type as makeChapterTest. Only the path suffix and the second
     * field differ.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Assess/makeTestF")
    Observable<MakeTestBean> makeKnowledgeTest(@Field("subject_id") String subjectId,
                                                                            @Field("knowledge_id") String knowledgeId);

    /**
     * Three string ids are sent in positional order: knowledge, chapter, subject.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Assess/getChapterAssessCurve")
    Observable<ChapterBean> getChapterAssessCurve(@Field("knowledge_id") String knowledgeId,
                                           @Field("chapter_id") String chapterId,
                                           @Field("subject_id") String subjectId);

    /**
     * Sends test_id then subject_id.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/assess/getChapterAssessInfo")
    Observable<ChapterReportBean> getChapterAssessInfo(@Field("test_id") String testId,
                                                @Field("subject_id") String subjectId);

    /**
     * The pid argument is sent as given under the key pid.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Knowledgepoint/knowledgePointDir")
    Observable<KnowledegePointBean> getKnowledgePointDir(@Field("subject_id") String subjectId,
                                                  @Field("pid") String pid);

    /**
     * getGrades and getEditions share the SetEditionGradeBean response type. getEditions adds
     * grade_id.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/subjectsbook/gradesBook")
    Observable<SetEditionGradeBean> getGrades(@Field("subject_id") String subjectId);

    /**
     * The grade_id sent here is a string chosen by the caller.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/subjectsbook/editionsBook")
    Observable<SetEditionGradeBean> getEditions(@Field("subject_id") String subjectId,
                                         @Field("grade_id") String gradeId);

    /**
     * Sends the three selections and returns only BaseResponse.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Subjectsbook/setBooks")
    Observable<BaseResponse> setSubjectBooks(@Field("subject_id") String subjectId,
                                      @Field("grade_id") String gradeId,
                                      @Field("edition_id") String editionId);

    /**
     * The response is parsed into ImproveBean.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Subjectsbook/chapterBook")
    Observable<ImproveBean> getChapterBook(@Field("chapter_id") String chapterId,
                                    @Field("subject_id") String subjectId);

    /**
     * Four string fields are sent, and pid comes last.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/subjectsbook/chaptersBook")
    Observable<IncreaseBean> getChaptersBook(@Field("grade_id") String gradeId,
                                      @Field("book_id") String bookId,
                                      @Field("subject_id") String subjectId,
                                      @Field("pid") String pid);

    /**
     * The path ends in chaptersViewThree, and the response is parsed into IncreaseChapterBean.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Subjectsbook/chaptersViewThree")
    Observable<IncreaseChapterBean> getChapterDetail(@Field("chapter_id") String chapterId,
                                              @Field("subject_id") String subjectId);

    /**
     * Sends subject, grade and edition as strings, in that order.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Subjectsbook/basicBook")
    Observable<SubjectBasicBooksBean> getBasicBooks(@Field("subject_id") String subjectId,
                                             @Field("grade_id") String gradeId,
                                             @Field("edition_id") String editionId);

    /**
     * The chapterId argument is sent under the generic key id.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Subjectsbook/knowledgeVideo")
    Observable<KnowledgeVideoBean> getKnowledgeVideo(@Field("id") String chapterId);

    /**
     * Unlike getVideoWatchInfo, this sends only course_id and plate_id and returns
     * KnowledgePlayBean.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Subjectsbook/videoInfo")
    Observable<KnowledgePlayBean> getVideoInfo(@Field("course_id") String courseId,
                                        @Field("plate_id") String plateId);

    /**
     * Three ids are sent. A null one is omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/subjectsbook/isSupportTest")
    Observable<DataBean> checkSupportTest(@Field("chapter_id") String chapterId,
                                   @Field("knowledge_id") String knowledgeId,
                                   @Field("subject_id") String subjectId);

    /**
     * getCourseKnowledge and getKnowledgeDetail both return KnowledgeBean and differ in path and
     * key.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Subjectsbook/detailCourse")
    Observable<KnowledgeBean> getCourseKnowledge(@Field("course_id") String courseId);

    /**
     * Sends only knowledge_id.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Subjectsbook/detailKnowledge")
    Observable<KnowledgeBean> getKnowledgeDetail(@Field("knowledge_id") String knowledgeId);

    /**
     * The response is parsed into ScanUrlBean, the same type used by scanUrl and getUserCredits.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Subjectsbook/getCourseID")
    Observable<ScanUrlBean> getCourseIdByQuestion(@Field("question_id") String questionId);

    /**
     * Empty-body POST whose result is parsed into FilterTestBean.
     */
    @POST("https://wapi.study.example/examsystem/studentApp/filter")
    Observable<FilterTestBean> getTestFilter();

    /**
     * class_id and subject_id are ints, so they are always present, while day is a string and is
     * dropped if null.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/examsystem/studentApp/lists")
    Observable<TestListBean> getTestLists(@Field("class_id") int classId,
                                   @Field("subject_id") int subjectId,
                                   @Field("day") String day);

    /**
     * Uses the same int pair as getExamInfo, but the order here is class, then exam.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/examsystem/studentApp/intoExam")
    Observable<IntoExamBean> enterExam(@Field("class_id") int classId,
                                @Field("exam_id") int examId);

    /**
     * Sends class_id and exam_id as decimal text.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/examsystem/studentApp/examInfo")
    Observable<ExamInfoBean> getExamInfo(@Field("class_id") int classId,
                                  @Field("exam_id") int examId);

    /**
     * Has the same signature as submitAnswer. Only the path, subQuestionOne against subQuestion,
     * decides which endpoint gets the answer.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/examsystem/studentApp/subQuestionOne")
    Observable<CommonBean> submitSingleAnswer(@Field("exam_id") int examId,
                                       @Field("paper_id") int paperId,
                                       @Field("answer") String answer,
                                       @Field("answer_time") int answerTime);

    /**
     * The answer string is built by the caller. The form body escapes its separators, and
     * answer_time goes out as an int.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/examsystem/studentApp/subQuestion")
    Observable<CommonBean> submitAnswer(@Field("exam_id") int examId,
                                 @Field("paper_id") int paperId,
                                 @Field("answer") String answer,
                                 @Field("answer_time") int answerTime);

    /**
     * user_id is an int here, whereas most other methods take user ids as strings.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/examsystem/studentApp/getReport")
    Observable<TestReportListBean> getExamReport(@Field("exam_id") int examId,
                                          @Field("class_id") int classId,
                                          @Field("user_id") int userId);

    /**
     * Sends three string fields and parses the result into XResultBean.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/exam/xresult")
    Observable<XResultBean> getExamResult(@Field("test_id") String testId,
                                   @Field("subject_id") String subjectId,
                                   @Field("plate_id") String plateId);

    /**
     * The argument order is subject then test, the reverse of getChapterAssessInfo.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/exam/bresult")
    Observable<CutWrongBean> getCutWrongResult(@Field("subject_id") String subjectId,
                                        @Field("test_id") String testId);

    /**
     * Eight string fields are sent positionally. Any null among them is left out of the body.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/question/mistake")
    Observable<BaseResponse> reportMistake(@Field("plate_id") String plateId,
                                    @Field("question_id") String questionId,
                                    @Field("test_id") String testId,
                                    @Field("test_type") String testType,
                                    @Field("title") String title,
                                    @Field("type") String type,
                                    @Field("content") String content,
                                    @Field("user_answer") String userAnswer);

    /**
     * Returns the same MakeTestBean type as the chapter and knowledge tests.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Homework/makeTest")
    Observable<MakeTestBean> makeHomeworkTest(@Field("homework_id") String homeworkId,
                                       @Field("plate_id") String plateId);

    /**
     * The response is parsed into TaskResultBean.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Homework/getHomeWorkInfo")
    Observable<TaskResultBean> getHomeworkInfo(@Field("test_id") String testId,
                                        @Field("subject_id") String subjectId,
                                        @Field("plate_id") String plateId);

    /**
     * page and limit are strings, so the caller supplies text such as "1" and "10".
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Homework/homeWorkList")
    Observable<HomeworkBean> getHomeworkList(@Field("class_id") String classId,
                                      @Field("plate_id") String plateId,
                                      @Field("page") String page,
                                      @Field("limit") String limit);

    /**
     * Sends homework_id and plate_id.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/homework/homeWorkVideoList")
    Observable<TaskVideoBean> getHomeworkVideoList(@Field("homework_id") String homeworkId,
                                            @Field("plate_id") String plateId);

    /**
     * Three ints are always sent, while knowledge_name is dropped when null.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Wrongquestion/weakKnowledgePoints")
    Observable<WeakKnowledgePointsBean> getWeakKnowledgePoints(@Field("subject_id") int subjectId,
                                                        @Field("value") int value,
                                                        @Field("knowledge_name") String knowledgeName,
                                                        @Field("page") int page);

    /**
     * Both arguments are ints.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Wrongquestion/weakKnowledgePointsInfo")
    Observable<RelatedKnowledgePointsBean> getRelatedKnowledgePoints(@Field("knowledge_id") int knowledgeId,
                                                              @Field("page") int page);

    /**
     * The page int sits between two strings, with knowledge_name last, which differs from
     * getWeakKnowledgePoints.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Wrongquestion/strengtheningOfKnowledgePoints")
    Observable<KnowledgePointBean> getStrengtheningKnowledgePoints(@Field("subject_id") String subjectId,
                                                            @Field("value") String value,
                                                            @Field("page") int page,
                                                            @Field("knowledge_name") String knowledgeName);

    /**
     * Has the same signature and response type as getStrengtheningKnowledgePoints and differs only
     * in path.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Wrongquestion/passKnowledgePoints")
    Observable<KnowledgePointBean> getPassKnowledgePoints(@Field("subject_id") String subjectId,
                                                   @Field("value") String value,
                                                   @Field("page") int page,
                                                   @Field("knowledge_name") String knowledgeName);

    /**
     * Answer images are sent under the key answer_imgss exactly as spelled. Images go in one
     * string field, so several images must be joined by the caller.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Wrongquestion/pushWrongQuestion")
    Observable<BaseResponse> pushWrongQuestion(@Field("knowledge_id") String knowledgeId,
                                        @Field("question_imgs") String questionImgs,
                                        @Field("question_text") String questionText,
                                        @Field("answer_imgss") String answerImgs,
                                        @Field("answer_text") String answerText,
                                        @Field("edition_id") String editionId,
                                        @Field("grade_id") String gradeId,
                                        @Field("subject_id") String subjectId,
                                        @Field("chapter_id") String chapterId,
                                        @Field("wrong_type") String wrongType);

    /**
     * The only field is appname.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/wrongquestion/wrongQuestionList")
    Observable<WrongQuestionListBean> getWrongQuestionList(@Field("appname") String appname);

    /**
     * Sends subject_id and parses the result into ErrorBookBean.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/wrongquestion/wrongQuestionStatistics")
    Observable<ErrorBookBean> getWrongQuestionStatistics(@Field("subject_id") String subjectId);

    /**
     * A null keyword or chapter_id is omitted from the form.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Wrongquestion/checkKnowledgePoints")
    Observable<SearchKnowledgeBean> searchKnowledgePoints(@Field("subject_id") String subjectId,
                                                   @Field("chapter_id") String chapterId,
                                                   @Field("keyword") String keyword);

    /**
     * Sends only subject_id.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Wrongquestion/errWrongType")
    Observable<ErrorTypeBean> getErrorTypes(@Field("subject_id") String subjectId);

    /**
     * Empty-body POST whose result is parsed into complainTypeBean.
     */
    @POST("https://wapi.study.example/user/complainType")
    Observable<complainTypeBean> getComplainTypes();

    /**
     * img_url is a plain string field, so any image must already be uploaded and referenced by the
     * caller.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/user/complaints")
    Observable<BaseResponse> submitComplaint(@Field("pass_user_id") String passUserId,
                                      @Field("content") String content,
                                      @Field("img_url") String imgUrl,
                                      @Field("type_id") String typeId);

    /**
     * topic_id is a string, and page is an int that is always sent.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Characteristiccourse/list")
    Observable<CourseListBean> getCourseList(@Field("topic_id") String topicId,
                                      @Field("page") int page);

    /**
     * Empty-body POST.
     */
    @POST("https://wapi.study.example/Characteristiccourse/purchased")
    Observable<PurchasedBean> getPurchasedCourses();

    /**
     * getCourseInfo and getCourseDetail send identical fields and differ only in path and response
     * type.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Characteristiccourse/info")
    Observable<CourseInfoBean> getCourseInfo(@Field("course_id") String courseId,
                                      @Field("width") int width);

    /**
     * width is an int sent as decimal text.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Characteristiccourse/details")
    Observable<CourseDetailBean> getCourseDetail(@Field("course_id") String courseId,
                                          @Field("width") int width);

    /**
     * Sends pos and parses the result into HomeBean.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/home/ad")
    Observable<HomeBean> getHomeAd(@Field("pos") String pos);

    /**
     * Four string fields are sent positionally, with name last.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/home/getMenu")
    Observable<MenuBean> getMenu(@Field("subject_id") String subjectId,
                          @Field("book_id") String bookId,
                          @Field("edition_id") String editionId,
                          @Field("name") String name);

    /**
     * Every entry of the map becomes a form field. A null map, key or value makes Retrofit throw
     * IllegalArgumentException when it builds the request, and an empty map sends an empty form.
     * The result is parsed into LearningSectionBean, like getPlate.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/user/updateInfo")
    Observable<LearningSectionBean> updateInfo(@FieldMap Map<String, String> params);

    /**
     * Empty-body POST sharing its response type with updateInfo.
     */
    @POST("https://wapi.study.example/user/getPlate")
    Observable<LearningSectionBean> getPlate();

    /**
     * Sends plate_id and grade_id.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/user/updatePlate")
    Observable<BaseResponse> updatePlate(@Field("plate_id") String plateId,
                                  @Field("grade_id") String gradeId);

    /**
     * The int versionCode is sent under the key version. reportInstall sends its version as a
     * string instead.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/user/checkUpdates")
    Observable<UpdateBean> checkUpdates(@Field("os") String os,
                                 @Field("version") int versionCode,
                                 @Field("role") String role,
                                 @Field("appname") String appname);

    /**
     * The url argument is only a form field named str and does not change the request URL, unlike
     * postUrl.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/scan/url")
    Observable<ScanUrlBean> scanUrl(@Field("str") String url);

    /**
     * The path begins with "Card" while the later card endpoints use "card", and both are sent as
     * written.
     */
    @POST("https://wapi.study.example/Card/exchangeRecord")
    Observable<ExchangeRecordBean> getExchangeRecords();

    /**
     * Empty-body POST.
     */
    @POST("https://wapi.study.example/faq/category")
    Observable<HelpCenterBean> getHelpCategories();

    /**
     * The cid argument is the only field.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/faq/content")
    Observable<HelpBean> getHelpContent(@Field("cid") String cid);

    /**
     * Sends type and content as strings.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/faq/advice")
    Observable<BaseResponse> submitAdvice(@Field("type") String type,
                                   @Field("content") String content);

    /**
     * Empty-body POST whose result is parsed into FeedBackListBean.
     */
    @POST("https://wapi.study.example/faq/advicelist")
    Observable<FeedBackListBean> getAdviceList();

    /**
     * Sends only id.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/faq/advicedetail")
    Observable<FeedBackDetailBean> getAdviceDetail(@Field("id") String id);

    /**
     * packageX is sent under the key package. upgrade is an int and is always present.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/tongji/install")
    Observable<ErrorBean> reportInstall(@Field("package") String packageX,
                                 @Field("chan") String chan,
                                 @Field("user_id") String userId,
                                 @Field("version") String version,
                                 @Field("upgrade") int upgrade);

    /**
     * Returns Logid, unlike the other reporting calls, which return ErrorBean.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/tongji/enter")
    Observable<Logid> reportEnter(@Field("type") String type);

    /**
     * The first argument goes out as log_id and the second as type, whatever the parameter names
     * say.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/tongji/leave")
    Observable<ErrorBean> reportLeaveEvent(@Field("log_id") String logType,
                                    @Field("type") String userId);

    /**
     * Sends three strings, with the search text last.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/knowledgepointevaluation/search")
    Observable<KnowledgeSearchBean> searchKnowledgePointEvaluation(@Field("plate_id") String plateId,
                                                            @Field("subject_id") String subjectId,
                                                            @Field("search") String search);

    /**
     * Empty-body POST whose result is parsed into ScanUrlBean.
     */
    @POST("https://wapi.study.example/user/getUserCredits")
    Observable<ScanUrlBean> getUserCredits();

    /**
     * Empty-body POST.
     */
    @POST("https://wapi.study.example/mall/hidden")
    Observable<MallHiddenBean> getHiddenMall();

    /**
     * limit comes before page, and both are ints, so swapping them still compiles.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/mall")
    Observable<MallBean> getMallItems(@Field("limit") int limit,
                               @Field("page") int page);

    /**
     * Sends the item id plus an int width.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/mall/detail")
    Observable<MallDetailBean> getMallDetail(@Field("id") String id,
                                      @Field("width") int width);

    /**
     * Empty-body POST whose result is parsed into AddressBean.
     */
    @POST("https://wapi.study.example/mall/useraddress")
    Observable<AddressBean> getUserAddress();

    /**
     * Sends only id.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/mall/deladdress")
    Observable<BaseResponse> deleteAddress(@Field("id") String id);

    /**
     * Seven strings are sent positionally. A null id is left out of the form entirely rather than
     * sent empty.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/mall/saveaddress")
    Observable<AddressBean> saveAddress(@Field("id") String id,
                                 @Field("citycode") String cityCode,
                                 @Field("cityname") String cityName,
                                 @Field("receiver") String receiver,
                                 @Field("phone") String phone,
                                 @Field("postcode") String postcode,
                                 @Field("address") String address);

    /**
     * Sends only id.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/mall/activeaddress")
    Observable<BaseResponse> activateAddress(@Field("id") String id);

    /**
     * Empty-body POST whose result is parsed into MallMoreBean.
     */
    @POST("https://wapi.study.example/mall/categories")
    Observable<MallMoreBean> getMallCategories();

    /**
     * sort is passed through as a string chosen by the caller.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/mall/items")
    Observable<MallItemBean> getMallItemsByCategory(@Field("cate_id") String cateId,
                                             @Field("sort") String sort);

    /**
     * Sends the item, the address id and a remark. A null remark is omitted.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/mall/buy")
    Observable<MallBuyBean> buyMallItem(@Field("item_id") String itemId,
                                 @Field("address_id") String addressId,
                                 @Field("remark") String remark);

    /**
     * Sends only code.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/card/info")
    Observable<ExchangeBean> getCardInfo(@Field("code") String code);

    /**
     * passwd and subjects go out as plain form strings.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/card/auth")
    Observable<BaseResponse> authCard(@Field("code") String code,
                               @Field("plate_id") String plateId,
                               @Field("subjects") String subjects,
                               @Field("passwd") String passwd);

    /**
     * state is an int and always sent.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/mall/orders")
    Observable<MallRecordBean> getMallOrders(@Field("state") int state);

    /**
     * Sends only id.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/mall/order")
    Observable<ExchangeDetailBean> getMallOrderDetail(@Field("id") String id);

    /**
     * Sends only id and parses the result into WidgetBean.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Widget/index")
    Observable<WidgetBean> getWidget(@Field("id") String id);

    /**
     * Empty-body POST whose result is parsed into KefuContactBean.
     */
    @POST("https://wapi.study.example/faq/service")
    Observable<KefuContactBean> getCustomerService();

    /**
     * Empty-body POST whose result is parsed into PermissionBean.
     */
    @POST("https://wapi.study.example/home/getSchoolApply")
    Observable<PermissionBean> getSchoolApply();

    @FormUrlEncoded
    @POST
    Observable<String> postUrl(@Url String url, @FieldMap Map<String, String> params);

    /**
     * The caller builds the whole MultipartBody. Retrofit sends it unchanged, and the Content-Type
     * header, boundary included, comes from that body.
     */
    @POST("https://wapi.study.example/resfile/image")
    Observable<UpdateFileBean> uploadImage(@Body MultipartBody body);

    /**
     * Empty-body POST.
     */
    @POST("https://wapi.study.example/Testpaperlibrary/paperFilter")
    Observable<Filter2Bean> getPaperFilter();

    /**
     * done, pn and pg are ints and always sent, while the four strings are dropped when null.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Testpaperlibrary/getStuPaper")
    Observable<LibraryBean> getStudentPapers(@Field("type_id") String typeId,
                                      @Field("title") String title,
                                      @Field("grade_id") String gradeId,
                                      @Field("subject_id") String subjectId,
                                      @Field("done") int done,
                                      @Field("pn") int pn,
                                      @Field("pg") int pg);

    /**
     * The argument order is book then subject.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Diagnose/diagnoseList")
    Observable<DiagnoseListBean> getDiagnoseList(@Field("book_id") String bookId,
                                          @Field("subject_id") String subjectId);

    /**
     * chapter_num and section_num are strings, so counts must be formatted by the caller.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Diagnose/create")
    Observable<StartCreateBean> createDiagnose(@Field("subject_id") String subjectId,
                                        @Field("book_id") String bookId,
                                        @Field("test_mode") String testMode,
                                        @Field("chapter_num") String chapterNum,
                                        @Field("section_num") String sectionNum,
                                        @Field("content") String content);

    /**
     * Sends only book_id.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Diagnose/examMode")
    Observable<DiagnoseExamBean> getDiagnoseExam(@Field("book_id") String bookId);

    /**
     * Sends only subject_id.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/finalreview/list")
    Observable<FinalListBean> getFinalList(@Field("subject_id") String subjectId);

    /**
     * Sends subject_id and edition_id.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/finalreview/status")
    Observable<FinalReviewBean> getFinalReviewStatus(@Field("subject_id") String subjectId,
                                              @Field("edition_id") String editionId);

    /**
     * point_num is an int sent as decimal text.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/finalreview/makeTest")
    Observable<FinalMakeTestBean> makeFinalTest(@Field("subject_id") String subjectId,
                                         @Field("point_num") int pointNum);

    /**
     * Returns the same CommonBean type as the exam answer submissions.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/finalreview/reset")
    Observable<CommonBean> resetFinalReview(@Field("subject_id") String subjectId,
                                     @Field("id") String id);

    /**
     * The response is parsed into testListBean, which is distinct from TestListBean used by
     * getTestLists.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/finalreview/testList")
    Observable<testListBean> getFinalTestList(@Field("subject_id") String subjectId);
}
