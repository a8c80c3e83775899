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
import com.velriria.aistudent.bean.task.MakeTestBean;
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

import nd.h_2;

import okhttp3.v_2;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation of this interface, and each method describes one POST. Every
 * path is an absolute URL, so the base URL given to Retrofit has no effect on these methods; only
 * postUrl can resolve against it. A String argument passed as null is left out of the form
 * entirely rather than sent as an empty value. Int arguments are always sent, 0 included. Field
 * values are URL-encoded, so an answer of A&B goes on the wire as A%26B. Annotation mistakes
 * surface when a method is first called, unless Retrofit is set to validate eagerly.
 */
public interface ApiService {

    /**
     * pwd is placed in the form as passed, changed only by URL-encoding. Any other transformation
     * has to happen before this call.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/user/login")
    h_2<LoginBean> login(@Field("username") String userName, @Field("pwd") String pwd);

    @FormUrlEncoded
    @POST("https://wapi.study.example/user/bindPhone")
    h_2<BaseResponse> bindPhone(@Field("phone") String phone,
                                @Field("code") String code,
                                @Field("bind") String bind);

    @FormUrlEncoded
    @POST("https://wapi.study.example/user/register")
    h_2<BaseResponse> register(@Field("phone_no") String userName,
                               @Field("pwd") String pwd,
                               @Field("code") String code);

    @FormUrlEncoded
    @POST("https://wapi.study.example/user/logout")
    h_2<BaseResponse> logout(@Field("code") String code);

    /**
     * The argument is sent under the key phone.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/user/sendData")
    h_2<BaseResponse> sendVerifyCode(@Field("phone") String userName);

    /**
     * This path starts with User while most others use user. Paths are sent exactly as written, so
     * changing the case changes the requested path. The same applies to Homework, Growup,
     * Subjectsbook and the other mixed-case paths.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/User/checkPhone")
    h_2<BaseResponse> checkPhone(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("https://wapi.study.example/user/switchingAccounts")
    h_2<LoginBean> switchAccount(@Field("user_id") String userId,
                                 @Field("school_id") String schoolId);

    /**
     * resetPassword and editPassword send the same three keys to different paths. Only the path
     * distinguishes them.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/user/backPassword")
    h_2<BaseResponse> resetPassword(@Field("phone") String phone,
                                    @Field("code") String code,
                                    @Field("pwd") String pwd);

    @FormUrlEncoded
    @POST("https://wapi.study.example/user/editPwd")
    h_2<BaseResponse> editPassword(@Field("phone") String phone,
                                   @Field("code") String code,
                                   @Field("pwd") String pwd);

    @POST("https://wapi.study.example/user/authReport")
    h_2<AuthReportBean> getAuthReport();

    @FormUrlEncoded
    @POST("https://wapi.study.example/classroom/join")
    h_2<BaseResponse> joinClass(@Field("class_id") String classId);

    /**
     * time is an int and is always sent. For example, 600 becomes time=600.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/classroom/banStudent")
    h_2<BaseResponse> banStudent(@Field("class_id") String classId,
                                 @Field("user_id") String userId,
                                 @Field("time") int time);

    @FormUrlEncoded
    @POST("https://wapi.study.example/classroom/setManager")
    h_2<BaseResponse> setClassManager(@Field("class_id") String classId,
                                      @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/classroom/className")
    h_2<BaseResponse> updateClassName(@Field("class_id") String classId,
                                      @Field("class_name") String className);

    @FormUrlEncoded
    @POST("https://wapi.study.example/classroom/member")
    h_2<MemberBean> getClassMember(@Field("class_id") String classId,
                                   @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/classroom/members")
    h_2<ClassMembersBean> getClassMembers(@Field("class_id") String classId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/classroom/info")
    h_2<AddClassBean> getClassInfo(@Field("class_id") String classId);

    /**
     * page is a String here, while getCourseList, the weak-point methods and getMallItems take an
     * int page. Each caller must match the declared type. A null String page is omitted.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/classroom/file")
    h_2<PictureBean> getClassFiles(@Field("class_id") String classId,
                                   @Field("is_img") String isImg,
                                   @Field("page") String page);

    /**
     * only is a String, so passing null leaves it out of the request.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/classroom/banState")
    h_2<BanStateBean> getBanState(@Field("class_id") String classId,
                                  @Field("user_id") String userId,
                                  @Field("only") String only);

    @POST("https://wapi.study.example/classroom/index")
    h_2<ClassBean> getClassIndex();

    @POST("https://wapi.study.example/homework/teacherLastMsg")
    h_2<LastMsgBean> getTeacherLastMsg();

    @FormUrlEncoded
    @POST("https://wapi.study.example/Homework/teacherLeaveList")
    h_2<LeaveBean> getTeacherLeaveList(@Field("plate_id") String plateId);

    @POST("https://wapi.study.example/sign/checkSignIn")
    h_2<CheckSigninBean> checkSignIn();

    @POST("https://wapi.study.example/sign/dailyBonus")
    h_2<SigninBean> claimDailyBonus();

    @FormUrlEncoded
    @POST("https://wapi.study.example/growup/growUpRecord")
    h_2<GrowUpBean> getGrowUpRecord(@Field("log_date") String logDate,
                                    @Field("plate_id") String plateId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/growup/weekRanking")
    h_2<GrowUpScoreRankBean> getWeekRanking(@Field("subject_id") String subjectId);

    @POST("https://wapi.study.example/growup/getdaysData")
    h_2<GrowUpStudy7DaysBean> getLast7DaysData();

    @FormUrlEncoded
    @POST("https://wapi.study.example/Growup/getKnowledge")
    h_2<GrowUpKnowledgeBean> getGrowUpKnowledge(@Field("subject_id") String subjectId,
                                                @Field("page") String page,
                                                @Field("limit") String limit);

    @POST("https://wapi.study.example/growup/introduce")
    h_2<GrowUpIntroduceBean> getGrowUpIntroduce();

    @POST("https://wapi.study.example/Growup/getSubjectID")
    h_2<SubjectBean> getGrowUpSubjectId();

    @POST("https://wapi.study.example/Credits/noobtask")
    h_2<NewTaskBean> getNewbieTasks();

    @POST("https://wapi.study.example/Credits/creditsSchedule")
    h_2<LearningPointBean> getCreditsSchedule();

    @FormUrlEncoded
    @POST("https://wapi.study.example/Credits/finishTask")
    h_2<FinishTaskBean> finishTask(@Field("task_id") String taskId);

    @POST("https://wapi.study.example/Credits/reckonCredits")
    h_2<FinishTaskBean> calculateCredits();

    @POST("https://wapi.study.example/Credits/makeVideoLogID")
    h_2<VideoSeeBean> createVideoLogId();

    /**
     * All six arguments are Strings, including duration and total_duration, and any null one is
     * omitted. Numbers must be formatted by the caller before this call.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Credits/getVideoInfo")
    h_2<VideoInfoBean> getVideoWatchInfo(@Field("log_id") String logId,
                                         @Field("plate_id") String plateId,
                                         @Field("course_id") String courseId,
                                         @Field("duration") String duration,
                                         @Field("total_duration") String totalDuration,
                                         @Field("homework_id") String homeworkId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Credits/seekCredits")
    h_2<CreditsBean> seekCredits(@Field("time_1") String time1,
                                 @Field("time_2") String time2);

    /**
     * This type is fully qualified because the import of the task MakeTestBean already holds the
     * simple name. makeChapterTest and makeKnowledgeTest return this knowledge type, while
     * makeHomeworkTest returns the imported task type. They are different classes and cannot be
     * swapped.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Assess/makeTestC")
    h_2<com.velriria.aistudent.bean.knowledge.MakeTestBean> makeChapterTest(@Field("chapter_id") String chapterId,
                                                                          @Field("subject_id") String subjectId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Assess/makeTestF")
    h_2<com.velriria.aistudent.bean.knowledge.MakeTestBean> makeKnowledgeTest(@Field("subject_id") String subjectId,
                                                                            @Field("knowledge_id") String knowledgeId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Assess/getChapterAssessCurve")
    h_2<ChapterBean> getChapterAssessCurve(@Field("knowledge_id") String knowledgeId,
                                           @Field("chapter_id") String chapterId,
                                           @Field("subject_id") String subjectId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/assess/getChapterAssessInfo")
    h_2<ChapterReportBean> getChapterAssessInfo(@Field("test_id") String testId,
                                                @Field("subject_id") String subjectId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Knowledgepoint/knowledgePointDir")
    h_2<KnowledegePointBean> getKnowledgePointDir(@Field("subject_id") String subjectId,
                                                  @Field("pid") String pid);

    @FormUrlEncoded
    @POST("https://wapi.study.example/subjectsbook/gradesBook")
    h_2<SetEditionGradeBean> getGrades(@Field("subject_id") String subjectId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/subjectsbook/editionsBook")
    h_2<SetEditionGradeBean> getEditions(@Field("subject_id") String subjectId,
                                         @Field("grade_id") String gradeId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Subjectsbook/setBooks")
    h_2<BaseResponse> setSubjectBooks(@Field("subject_id") String subjectId,
                                      @Field("grade_id") String gradeId,
                                      @Field("edition_id") String editionId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Subjectsbook/chapterBook")
    h_2<ImproveBean> getChapterBook(@Field("chapter_id") String chapterId,
                                    @Field("subject_id") String subjectId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/subjectsbook/chaptersBook")
    h_2<IncreaseBean> getChaptersBook(@Field("grade_id") String gradeId,
                                      @Field("book_id") String bookId,
                                      @Field("subject_id") String subjectId,
                                      @Field("pid") String pid);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Subjectsbook/chaptersViewThree")
    h_2<IncreaseChapterBean> getChapterDetail(@Field("chapter_id") String chapterId,
                                              @Field("subject_id") String subjectId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Subjectsbook/basicBook")
    h_2<SubjectBasicBooksBean> getBasicBooks(@Field("subject_id") String subjectId,
                                             @Field("grade_id") String gradeId,
                                             @Field("edition_id") String editionId);

    /**
     * The argument goes out under the key id.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Subjectsbook/knowledgeVideo")
    h_2<KnowledgeVideoBean> getKnowledgeVideo(@Field("id") String chapterId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Subjectsbook/videoInfo")
    h_2<KnowledgePlayBean> getVideoInfo(@Field("course_id") String courseId,
                                        @Field("plate_id") String plateId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/subjectsbook/isSupportTest")
    h_2<DataBean> checkSupportTest(@Field("chapter_id") String chapterId,
                                   @Field("knowledge_id") String knowledgeId,
                                   @Field("subject_id") String subjectId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Subjectsbook/detailCourse")
    h_2<KnowledgeBean> getCourseKnowledge(@Field("course_id") String courseId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Subjectsbook/detailKnowledge")
    h_2<KnowledgeBean> getKnowledgeDetail(@Field("knowledge_id") String knowledgeId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Subjectsbook/getCourseID")
    h_2<ScanUrlBean> getCourseIdByQuestion(@Field("question_id") String questionId);

    @POST("https://wapi.study.example/examsystem/studentApp/filter")
    h_2<FilterTestBean> getTestFilter();

    /**
     * The exam-system methods take int ids, unlike most of this interface. An id held as a String
     * must be parsed first, and 0 is sent as "0" rather than omitted. day stays a String and is
     * dropped when null.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/examsystem/studentApp/lists")
    h_2<TestListBean> getTestLists(@Field("class_id") int classId,
                                   @Field("subject_id") int subjectId,
                                   @Field("day") String day);

    @FormUrlEncoded
    @POST("https://wapi.study.example/examsystem/studentApp/intoExam")
    h_2<IntoExamBean> enterExam(@Field("class_id") int classId,
                                @Field("exam_id") int examId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/examsystem/studentApp/examInfo")
    h_2<ExamInfoBean> getExamInfo(@Field("class_id") int classId,
                                  @Field("exam_id") int examId);

    /**
     * This method has the same four fields as submitAnswer but a different path, so swapping the
     * two calls sends the answer to the other endpoint. Answer text is URL-encoded, so separators
     * inside it arrive intact. answer_time is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/examsystem/studentApp/subQuestionOne")
    h_2<CommonBean> submitSingleAnswer(@Field("exam_id") int examId,
                                       @Field("paper_id") int paperId,
                                       @Field("answer") String answer,
                                       @Field("answer_time") int answerTime);

    /**
     * This method posts to subQuestion, while submitSingleAnswer posts to subQuestionOne with
     * identical fields.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/examsystem/studentApp/subQuestion")
    h_2<CommonBean> submitAnswer(@Field("exam_id") int examId,
                                 @Field("paper_id") int paperId,
                                 @Field("answer") String answer,
                                 @Field("answer_time") int answerTime);

    /**
     * user_id is an int here but a String in the user and classroom methods. Callers must convert
     * to match.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/examsystem/studentApp/getReport")
    h_2<TestReportListBean> getExamReport(@Field("exam_id") int examId,
                                          @Field("class_id") int classId,
                                          @Field("user_id") int userId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/exam/xresult")
    h_2<XResultBean> getExamResult(@Field("test_id") String testId,
                                   @Field("subject_id") String subjectId,
                                   @Field("plate_id") String plateId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/exam/bresult")
    h_2<CutWrongBean> getCutWrongResult(@Field("subject_id") String subjectId,
                                        @Field("test_id") String testId);

    /**
     * All eight parameters are Strings, so the compiler cannot catch two arguments passed in the
     * wrong order. A transposed pair sends values under each other's keys. Any argument left null
     * is missing from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/question/mistake")
    h_2<BaseResponse> reportMistake(@Field("plate_id") String plateId,
                                    @Field("question_id") String questionId,
                                    @Field("test_id") String testId,
                                    @Field("test_type") String testType,
                                    @Field("title") String title,
                                    @Field("type") String type,
                                    @Field("content") String content,
                                    @Field("user_answer") String userAnswer);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Homework/makeTest")
    h_2<MakeTestBean> makeHomeworkTest(@Field("homework_id") String homeworkId,
                                       @Field("plate_id") String plateId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Homework/getHomeWorkInfo")
    h_2<TaskResultBean> getHomeworkInfo(@Field("test_id") String testId,
                                        @Field("subject_id") String subjectId,
                                        @Field("plate_id") String plateId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Homework/homeWorkList")
    h_2<HomeworkBean> getHomeworkList(@Field("class_id") String classId,
                                      @Field("plate_id") String plateId,
                                      @Field("page") String page,
                                      @Field("limit") String limit);

    @FormUrlEncoded
    @POST("https://wapi.study.example/homework/homeWorkVideoList")
    h_2<TaskVideoBean> getHomeworkVideoList(@Field("homework_id") String homeworkId,
                                            @Field("plate_id") String plateId);

    /**
     * value and page are ints here, while getStrengtheningKnowledgePoints and
     * getPassKnowledgePoints take value as a String. The two types are not interchangeable at the
     * call site.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Wrongquestion/weakKnowledgePoints")
    h_2<WeakKnowledgePointsBean> getWeakKnowledgePoints(@Field("subject_id") int subjectId,
                                                        @Field("value") int value,
                                                        @Field("knowledge_name") String knowledgeName,
                                                        @Field("page") int page);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Wrongquestion/weakKnowledgePointsInfo")
    h_2<RelatedKnowledgePointsBean> getRelatedKnowledgePoints(@Field("knowledge_id") int knowledgeId,
                                                              @Field("page") int page);

    /**
     * value is a String and is omitted when null. page is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Wrongquestion/strengtheningOfKnowledgePoints")
    h_2<KnowledgePointBean> getStrengtheningKnowledgePoints(@Field("subject_id") String subjectId,
                                                            @Field("value") String value,
                                                            @Field("page") int page,
                                                            @Field("knowledge_name") String knowledgeName);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Wrongquestion/passKnowledgePoints")
    h_2<KnowledgePointBean> getPassKnowledgePoints(@Field("subject_id") String subjectId,
                                                   @Field("value") String value,
                                                   @Field("page") int page,
                                                   @Field("knowledge_name") String knowledgeName);

    /**
     * All ten parameters are Strings, so a swapped pair compiles and posts values under the wrong
     * keys. The key for the answer images is answer_imgss exactly as written. Changing it changes
     * what the form carries.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Wrongquestion/pushWrongQuestion")
    h_2<BaseResponse> pushWrongQuestion(@Field("knowledge_id") String knowledgeId,
                                        @Field("question_imgs") String questionImgs,
                                        @Field("question_text") String questionText,
                                        @Field("answer_imgss") String answerImgs,
                                        @Field("answer_text") String answerText,
                                        @Field("edition_id") String editionId,
                                        @Field("grade_id") String gradeId,
                                        @Field("subject_id") String subjectId,
                                        @Field("chapter_id") String chapterId,
                                        @Field("wrong_type") String wrongType);

    @FormUrlEncoded
    @POST("https://wapi.study.example/wrongquestion/wrongQuestionList")
    h_2<WrongQuestionListBean> getWrongQuestionList(@Field("appname") String appname);

    @FormUrlEncoded
    @POST("https://wapi.study.example/wrongquestion/wrongQuestionStatistics")
    h_2<ErrorBookBean> getWrongQuestionStatistics(@Field("subject_id") String subjectId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Wrongquestion/checkKnowledgePoints")
    h_2<SearchKnowledgeBean> searchKnowledgePoints(@Field("subject_id") String subjectId,
                                                   @Field("chapter_id") String chapterId,
                                                   @Field("keyword") String keyword);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Wrongquestion/errWrongType")
    h_2<ErrorTypeBean> getErrorTypes(@Field("subject_id") String subjectId);

    @POST("https://wapi.study.example/user/complainType")
    h_2<complainTypeBean> getComplainTypes();

    @FormUrlEncoded
    @POST("https://wapi.study.example/user/complaints")
    h_2<BaseResponse> submitComplaint(@Field("pass_user_id") String passUserId,
                                      @Field("content") String content,
                                      @Field("img_url") String imgUrl,
                                      @Field("type_id") String typeId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Characteristiccourse/list")
    h_2<CourseListBean> getCourseList(@Field("topic_id") String topicId,
                                      @Field("page") int page);

    @POST("https://wapi.study.example/Characteristiccourse/purchased")
    h_2<PurchasedBean> getPurchasedCourses();

    /**
     * width is an int and is always sent, even when it is 0.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Characteristiccourse/info")
    h_2<CourseInfoBean> getCourseInfo(@Field("course_id") String courseId,
                                      @Field("width") int width);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Characteristiccourse/details")
    h_2<CourseDetailBean> getCourseDetail(@Field("course_id") String courseId,
                                          @Field("width") int width);

    @FormUrlEncoded
    @POST("https://wapi.study.example/home/ad")
    h_2<HomeBean> getHomeAd(@Field("pos") String pos);

    @FormUrlEncoded
    @POST("https://wapi.study.example/home/getMenu")
    h_2<MenuBean> getMenu(@Field("subject_id") String subjectId,
                          @Field("book_id") String bookId,
                          @Field("edition_id") String editionId,
                          @Field("name") String name);

    /**
     * Map keys become form field names exactly as given, so the keys sent are decided by the
     * caller. A null key or value throws before any request is made, while an empty map posts an
     * empty form.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/user/updateInfo")
    h_2<LearningSectionBean> updateInfo(@FieldMap Map<String, String> params);

    @POST("https://wapi.study.example/user/getPlate")
    h_2<LearningSectionBean> getPlate();

    @FormUrlEncoded
    @POST("https://wapi.study.example/user/updatePlate")
    h_2<BaseResponse> updatePlate(@Field("plate_id") String plateId,
                                  @Field("grade_id") String gradeId);

    /**
     * version is sent from an int here, while reportInstall sends its version from a String. Both
     * end up as text in the form.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/user/checkUpdates")
    h_2<UpdateBean> checkUpdates(@Field("os") String os,
                                 @Field("version") int versionCode,
                                 @Field("role") String role,
                                 @Field("appname") String appname);

    @FormUrlEncoded
    @POST("https://wapi.study.example/scan/url")
    h_2<ScanUrlBean> scanUrl(@Field("str") String url);

    @POST("https://wapi.study.example/Card/exchangeRecord")
    h_2<ExchangeRecordBean> getExchangeRecords();

    @POST("https://wapi.study.example/faq/category")
    h_2<HelpCenterBean> getHelpCategories();

    @FormUrlEncoded
    @POST("https://wapi.study.example/faq/content")
    h_2<HelpBean> getHelpContent(@Field("cid") String cid);

    @FormUrlEncoded
    @POST("https://wapi.study.example/faq/advice")
    h_2<BaseResponse> submitAdvice(@Field("type") String type,
                                   @Field("content") String content);

    @POST("https://wapi.study.example/faq/advicelist")
    h_2<FeedBackListBean> getAdviceList();

    @FormUrlEncoded
    @POST("https://wapi.study.example/faq/advicedetail")
    h_2<FeedBackDetailBean> getAdviceDetail(@Field("id") String id);

    /**
     * package is a Java keyword, so the parameter takes another name while the form key stays
     * package. upgrade is an int and is always present. The String fields are dropped when null.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/tongji/install")
    h_2<ErrorBean> reportInstall(@Field("package") String packageX,
                                 @Field("chan") String chan,
                                 @Field("user_id") String userId,
                                 @Field("version") String version,
                                 @Field("upgrade") int upgrade);

    @FormUrlEncoded
    @POST("https://wapi.study.example/tongji/enter")
    h_2<Logid> reportEnter(@Field("type") String type);

    /**
     * The first argument is sent as log_id and the second as type, whatever the parameter names
     * say.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/tongji/leave")
    h_2<ErrorBean> reportLeaveEvent(@Field("log_id") String logType,
                                    @Field("type") String userId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/knowledgepointevaluation/search")
    h_2<KnowledgeSearchBean> searchKnowledgePointEvaluation(@Field("plate_id") String plateId,
                                                            @Field("subject_id") String subjectId,
                                                            @Field("search") String search);

    @POST("https://wapi.study.example/user/getUserCredits")
    h_2<ScanUrlBean> getUserCredits();

    @POST("https://wapi.study.example/mall/hidden")
    h_2<MallHiddenBean> getHiddenMall();

    /**
     * limit comes before page in the parameter list. Both are ints, so reversing the arguments
     * compiles but swaps the values.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/mall")
    h_2<MallBean> getMallItems(@Field("limit") int limit,
                               @Field("page") int page);

    @FormUrlEncoded
    @POST("https://wapi.study.example/mall/detail")
    h_2<MallDetailBean> getMallDetail(@Field("id") String id,
                                      @Field("width") int width);

    @POST("https://wapi.study.example/mall/useraddress")
    h_2<AddressBean> getUserAddress();

    @FormUrlEncoded
    @POST("https://wapi.study.example/mall/deladdress")
    h_2<BaseResponse> deleteAddress(@Field("id") String id);

    /**
     * A null id is omitted from the form, so the request carries only the other address fields.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/mall/saveaddress")
    h_2<AddressBean> saveAddress(@Field("id") String id,
                                 @Field("citycode") String cityCode,
                                 @Field("cityname") String cityName,
                                 @Field("receiver") String receiver,
                                 @Field("phone") String phone,
                                 @Field("postcode") String postcode,
                                 @Field("address") String address);

    @FormUrlEncoded
    @POST("https://wapi.study.example/mall/activeaddress")
    h_2<BaseResponse> activateAddress(@Field("id") String id);

    @POST("https://wapi.study.example/mall/categories")
    h_2<MallMoreBean> getMallCategories();

    @FormUrlEncoded
    @POST("https://wapi.study.example/mall/items")
    h_2<MallItemBean> getMallItemsByCategory(@Field("cate_id") String cateId,
                                             @Field("sort") String sort);

    /**
     * A null address_id or remark is left out of the form rather than posted empty.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/mall/buy")
    h_2<MallBuyBean> buyMallItem(@Field("item_id") String itemId,
                                 @Field("address_id") String addressId,
                                 @Field("remark") String remark);

    @FormUrlEncoded
    @POST("https://wapi.study.example/card/info")
    h_2<ExchangeBean> getCardInfo(@Field("code") String code);

    /**
     * passwd and code go into the form as given. A null subjects or plate_id drops that key.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/card/auth")
    h_2<BaseResponse> authCard(@Field("code") String code,
                               @Field("plate_id") String plateId,
                               @Field("subjects") String subjects,
                               @Field("passwd") String passwd);

    @FormUrlEncoded
    @POST("https://wapi.study.example/mall/orders")
    h_2<MallRecordBean> getMallOrders(@Field("state") int state);

    @FormUrlEncoded
    @POST("https://wapi.study.example/mall/order")
    h_2<ExchangeDetailBean> getMallOrderDetail(@Field("id") String id);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Widget/index")
    h_2<WidgetBean> getWidget(@Field("id") String id);

    @POST("https://wapi.study.example/faq/service")
    h_2<KefuContactBean> getCustomerService();

    @POST("https://wapi.study.example/home/getSchoolApply")
    h_2<PermissionBean> getSchoolApply();

    @FormUrlEncoded
    @POST
    h_2<String> postUrl(@Url String url, @FieldMap Map<String, String> params);

    @POST("https://wapi.study.example/resfile/image")
    h_2<UpdateFileBean> uploadImage(@Body v_2 body);

    @POST("https://wapi.study.example/Testpaperlibrary/paperFilter")
    h_2<Filter2Bean> getPaperFilter();

    /**
     * done, pn and pg are ints and always present. The four String filters are left out when null.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/Testpaperlibrary/getStuPaper")
    h_2<LibraryBean> getStudentPapers(@Field("type_id") String typeId,
                                      @Field("title") String title,
                                      @Field("grade_id") String gradeId,
                                      @Field("subject_id") String subjectId,
                                      @Field("done") int done,
                                      @Field("pn") int pn,
                                      @Field("pg") int pg);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Diagnose/diagnoseList")
    h_2<DiagnoseListBean> getDiagnoseList(@Field("book_id") String bookId,
                                          @Field("subject_id") String subjectId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Diagnose/create")
    h_2<StartCreateBean> createDiagnose(@Field("subject_id") String subjectId,
                                        @Field("book_id") String bookId,
                                        @Field("test_mode") String testMode,
                                        @Field("chapter_num") String chapterNum,
                                        @Field("section_num") String sectionNum,
                                        @Field("content") String content);

    @FormUrlEncoded
    @POST("https://wapi.study.example/Diagnose/examMode")
    h_2<DiagnoseExamBean> getDiagnoseExam(@Field("book_id") String bookId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/finalreview/list")
    h_2<FinalListBean> getFinalList(@Field("subject_id") String subjectId);

    @FormUrlEncoded
    @POST("https://wapi.study.example/finalreview/status")
    h_2<FinalReviewBean> getFinalReviewStatus(@Field("subject_id") String subjectId,
                                              @Field("edition_id") String editionId);

    /**
     * point_num is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/finalreview/makeTest")
    h_2<FinalMakeTestBean> makeFinalTest(@Field("subject_id") String subjectId,
                                         @Field("point_num") int pointNum);

    @FormUrlEncoded
    @POST("https://wapi.study.example/finalreview/reset")
    h_2<CommonBean> resetFinalReview(@Field("subject_id") String subjectId,
                                     @Field("id") String id);

    /**
     * testListBean is a different type from the TestListBean returned by getTestLists. Java names
     * are case-sensitive, so changing the case here changes which class Gson-style parsing would
     * target and which import is used.
     */
    @FormUrlEncoded
    @POST("https://wapi.study.example/finalreview/testList")
    h_2<testListBean> getFinalTestList(@Field("subject_id") String subjectId);
}
