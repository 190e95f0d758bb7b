package com.vallavel.gaogao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * Maps layout codes and layout tags to the generated binding classes.
 *
 * One block per layout, in code order, in each of the three tables below: the layout id lookup
 * (static block), the switch in getDataBinder and the tag lookup (InnerLayoutIdLookup). A layout
 * stands in the tables only once its binding class is in the build; until then only its comment
 * line marks its place. tools/gen-binding.py adds a layout's three blocks after those lines.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout codes run from 1 to 510 with no gaps, and each is used as exactly one case label
   * below. Two constants with the same value would give duplicate case labels and fail to compile.
   * No code is 0, and SparseIntArray.get returns 0 for a missing key when no default is passed, so
   * such a result matches no case and falls through to the final return null. A new layout needs
   * its own unused constant and a matching case below.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDRESS = 2;

  private static final int LAYOUT_ACTIVITYAFTERGOOD = 3;

  private static final int LAYOUT_ACTIVITYANSWER = 4;

  private static final int LAYOUT_ACTIVITYAPPLYBILL = 5;

  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYBILLDETAILS = 7;

  private static final int LAYOUT_ACTIVITYBILLHEAD = 8;

  private static final int LAYOUT_ACTIVITYBILLINVOICE = 9;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 10;

  private static final int LAYOUT_ACTIVITYBUYIMGTEXT = 11;

  private static final int LAYOUT_ACTIVITYBUYVIDEO = 12;

  private static final int LAYOUT_ACTIVITYCITY = 13;

  private static final int LAYOUT_ACTIVITYCOMPANYINFO = 14;

  private static final int LAYOUT_ACTIVITYCOMPLL = 15;

  private static final int LAYOUT_ACTIVITYDATADATUMLIST = 16;

  private static final int LAYOUT_ACTIVITYDATAHOME = 17;

  private static final int LAYOUT_ACTIVITYDATUMDETAILS = 18;

  private static final int LAYOUT_ACTIVITYDDCOMT = 19;

  private static final int LAYOUT_ACTIVITYDDLEARHISTOR = 20;

  private static final int LAYOUT_ACTIVITYDDLIKE = 21;

  private static final int LAYOUT_ACTIVITYDDPRESS = 22;

  private static final int LAYOUT_ACTIVITYDDPUBLISH = 23;

  private static final int LAYOUT_ACTIVITYDDREFLEX = 24;

  private static final int LAYOUT_ACTIVITYDDREPLY = 25;

  private static final int LAYOUT_ACTIVITYDDTUCK = 26;

  private static final int LAYOUT_ACTIVITYDEMANDDETAILS = 27;

  private static final int LAYOUT_ACTIVITYDEMANDHOME = 28;

  private static final int LAYOUT_ACTIVITYDEMD = 29;

  private static final int LAYOUT_ACTIVITYFLASH = 30;

  private static final int LAYOUT_ACTIVITYFORUMDETAILS = 31;

  private static final int LAYOUT_ACTIVITYGOODCOLL = 32;

  private static final int LAYOUT_ACTIVITYGOODDETAILS = 33;

  private static final int LAYOUT_ACTIVITYGOODHOME = 34;

  private static final int LAYOUT_ACTIVITYGOODLEARHISTOR = 35;

  private static final int LAYOUT_ACTIVITYGOODORDER = 36;

  private static final int LAYOUT_ACTIVITYGOODPAY = 37;

  private static final int LAYOUT_ACTIVITYGOODPUBLISH = 38;

  private static final int LAYOUT_ACTIVITYGOODSUCCESS = 39;

  private static final int LAYOUT_ACTIVITYGOODTUCK = 40;

  private static final int LAYOUT_ACTIVITYIMGCOMMENT = 41;

  private static final int LAYOUT_ACTIVITYIMGLIKE = 42;

  private static final int LAYOUT_ACTIVITYIMGMYREFLEX = 43;

  private static final int LAYOUT_ACTIVITYIMGMYTUCK = 44;

  private static final int LAYOUT_ACTIVITYIMGPRESS = 45;

  private static final int LAYOUT_ACTIVITYIMGREPLY = 46;

  private static final int LAYOUT_ACTIVITYIMGTEXTDETAILS = 47;

  private static final int LAYOUT_ACTIVITYIMGTEXTHOME = 48;

  private static final int LAYOUT_ACTIVITYINVOICEDETAILS = 49;

  private static final int LAYOUT_ACTIVITYLOGIN = 50;

  private static final int LAYOUT_ACTIVITYLOOKPDF = 51;

  private static final int LAYOUT_ACTIVITYLOOKPPT = 52;

  private static final int LAYOUT_ACTIVITYMAIN = 53;

  private static final int LAYOUT_ACTIVITYMEANBUYIMG = 54;

  private static final int LAYOUT_ACTIVITYMEANSCOMMENT = 55;

  private static final int LAYOUT_ACTIVITYMEANSLIKE = 56;

  private static final int LAYOUT_ACTIVITYMEANSPRAISE = 57;

  private static final int LAYOUT_ACTIVITYMEANSPRESS = 58;

  private static final int LAYOUT_ACTIVITYMEANSREPLY = 59;

  private static final int LAYOUT_ACTIVITYMEMBER = 60;

  private static final int LAYOUT_ACTIVITYMEMBERRECHARGE = 61;

  private static final int LAYOUT_ACTIVITYMINEASK = 62;

  private static final int LAYOUT_ACTIVITYMINEDEMAND = 63;

  private static final int LAYOUT_ACTIVITYMINEGOOD = 64;

  private static final int LAYOUT_ACTIVITYMINEIMGTEXT = 65;

  private static final int LAYOUT_ACTIVITYMINEMEANS = 66;

  private static final int LAYOUT_ACTIVITYMINEMOVE = 67;

  private static final int LAYOUT_ACTIVITYMINENEWS = 68;

  private static final int LAYOUT_ACTIVITYMINERECRUIT = 69;

  private static final int LAYOUT_ACTIVITYMINESP = 70;

  private static final int LAYOUT_ACTIVITYMINEVIDEO = 71;

  private static final int LAYOUT_ACTIVITYMOVEALL = 72;

  private static final int LAYOUT_ACTIVITYMOVEDETAILS = 73;

  private static final int LAYOUT_ACTIVITYMOVEHOME = 74;

  private static final int LAYOUT_ACTIVITYMOVEINDENT = 75;

  private static final int LAYOUT_ACTIVITYMOVELEARHISTOR = 76;

  private static final int LAYOUT_ACTIVITYMOVEMSG = 77;

  private static final int LAYOUT_ACTIVITYMOVEORDER = 78;

  private static final int LAYOUT_ACTIVITYMOVEPUBLISH = 79;

  private static final int LAYOUT_ACTIVITYMOVESIGN = 80;

  private static final int LAYOUT_ACTIVITYMSG = 81;

  private static final int LAYOUT_ACTIVITYMYCATCH = 82;

  private static final int LAYOUT_ACTIVITYMYIMGCATCH = 83;

  private static final int LAYOUT_ACTIVITYMYIMGLEARHISTOR = 84;

  private static final int LAYOUT_ACTIVITYMYINFO = 85;

  private static final int LAYOUT_ACTIVITYMYLEARHISTOR = 86;

  private static final int LAYOUT_ACTIVITYMYMEANSCATCH = 87;

  private static final int LAYOUT_ACTIVITYMYMEANSLEARHISTOR = 88;

  private static final int LAYOUT_ACTIVITYMYMEANSREFLEX = 89;

  private static final int LAYOUT_ACTIVITYMYMEANSTUCK = 90;

  private static final int LAYOUT_ACTIVITYMYPUBLISH = 91;

  private static final int LAYOUT_ACTIVITYMYREFLEX = 92;

  private static final int LAYOUT_ACTIVITYMYTUCK = 93;

  private static final int LAYOUT_ACTIVITYMYUPDATE = 94;

  private static final int LAYOUT_ACTIVITYNEWSCOMT = 95;

  private static final int LAYOUT_ACTIVITYNEWSDETAILS = 96;

  private static final int LAYOUT_ACTIVITYNEWSHOME = 97;

  private static final int LAYOUT_ACTIVITYNEWSLEARHISTOR = 98;

  private static final int LAYOUT_ACTIVITYNEWSLIKE = 99;

  private static final int LAYOUT_ACTIVITYNEWSLIST = 100;

  private static final int LAYOUT_ACTIVITYNEWSPRESS = 101;

  private static final int LAYOUT_ACTIVITYNEWSPUBLISH = 102;

  private static final int LAYOUT_ACTIVITYNEWSREFLEX = 103;

  private static final int LAYOUT_ACTIVITYNEWSREPLY = 104;

  private static final int LAYOUT_ACTIVITYNEWSTUCK = 105;

  private static final int LAYOUT_ACTIVITYNOWSIGN = 106;

  private static final int LAYOUT_ACTIVITYONLINEDETAILS = 107;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 108;

  private static final int LAYOUT_ACTIVITYPAY = 109;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 110;

  private static final int LAYOUT_ACTIVITYPLACEORDER = 111;

  private static final int LAYOUT_ACTIVITYPUBANSWER = 112;

  private static final int LAYOUT_ACTIVITYPUBISSUES = 113;

  private static final int LAYOUT_ACTIVITYPUBLISHARTIC = 114;

  private static final int LAYOUT_ACTIVITYPUBLISHDATA = 115;

  private static final int LAYOUT_ACTIVITYPUBLISHVIDEO = 116;

  private static final int LAYOUT_ACTIVITYQANSWER = 117;

  private static final int LAYOUT_ACTIVITYQCOMMENTMY = 118;

  private static final int LAYOUT_ACTIVITYQFOLLOW = 119;

  private static final int LAYOUT_ACTIVITYQMYANSWER = 120;

  private static final int LAYOUT_ACTIVITYQPOSE = 121;

  private static final int LAYOUT_ACTIVITYQPRAISE = 122;

  private static final int LAYOUT_ACTIVITYQREGARD = 123;

  private static final int LAYOUT_ACTIVITYQREPLYMY = 124;

  private static final int LAYOUT_ACTIVITYQSCAN = 125;

  private static final int LAYOUT_ACTIVITYRECRUITDETAILS = 126;

  private static final int LAYOUT_ACTIVITYRECRUITHOME = 127;

  private static final int LAYOUT_ACTIVITYREFUND = 128;

  private static final int LAYOUT_ACTIVITYREFUNDDETAILS = 129;

  private static final int LAYOUT_ACTIVITYREGISTER = 130;

  private static final int LAYOUT_ACTIVITYREPORT = 131;

  private static final int LAYOUT_ACTIVITYREPORTSUCCESS = 132;

  private static final int LAYOUT_ACTIVITYRESUMEDETAILS = 133;

  private static final int LAYOUT_ACTIVITYRTCATCH = 134;

  private static final int LAYOUT_ACTIVITYRTCOLL = 135;

  private static final int LAYOUT_ACTIVITYRTJOB = 136;

  private static final int LAYOUT_ACTIVITYRTLEARHISTOR = 137;

  private static final int LAYOUT_ACTIVITYRTLIKE = 138;

  private static final int LAYOUT_ACTIVITYRTPRAISE = 139;

  private static final int LAYOUT_ACTIVITYRTPUBLISH = 140;

  private static final int LAYOUT_ACTIVITYRTTUCK = 141;

  private static final int LAYOUT_ACTIVITYRTVOTE = 142;

  private static final int LAYOUT_ACTIVITYSCANNER = 143;

  private static final int LAYOUT_ACTIVITYSEARCHALL = 144;

  private static final int LAYOUT_ACTIVITYSEARCHASK = 145;

  private static final int LAYOUT_ACTIVITYSEARCHDATA = 146;

  private static final int LAYOUT_ACTIVITYSEARCHDEMAND = 147;

  private static final int LAYOUT_ACTIVITYSEARCHGOOD = 148;

  private static final int LAYOUT_ACTIVITYSEARCHIMG = 149;

  private static final int LAYOUT_ACTIVITYSEARCHMOVE = 150;

  private static final int LAYOUT_ACTIVITYSEARCHNEWS = 151;

  private static final int LAYOUT_ACTIVITYSEARCHRT = 152;

  private static final int LAYOUT_ACTIVITYSEARCHSP = 153;

  private static final int LAYOUT_ACTIVITYSEARCHVIDEO = 154;

  private static final int LAYOUT_ACTIVITYSETTING = 155;

  private static final int LAYOUT_ACTIVITYSHOPCART = 156;

  private static final int LAYOUT_ACTIVITYSIGN = 157;

  private static final int LAYOUT_ACTIVITYSPCOLL = 158;

  private static final int LAYOUT_ACTIVITYSPCOMT = 159;

  private static final int LAYOUT_ACTIVITYSPDETAILS = 160;

  private static final int LAYOUT_ACTIVITYSPHOME = 161;

  private static final int LAYOUT_ACTIVITYSPLIST = 162;

  private static final int LAYOUT_ACTIVITYSPLASH = 163;

  private static final int LAYOUT_ACTIVITYSUPCATCH = 164;

  private static final int LAYOUT_ACTIVITYSUPLEARHISTOR = 165;

  private static final int LAYOUT_ACTIVITYSUPPRESS = 166;

  private static final int LAYOUT_ACTIVITYSUPPUBLISH = 167;

  private static final int LAYOUT_ACTIVITYSUPREFLEX = 168;

  private static final int LAYOUT_ACTIVITYSUPREPLY = 169;

  private static final int LAYOUT_ACTIVITYSUPTUCK = 170;

  private static final int LAYOUT_ACTIVITYSYSTEMMSG = 171;

  private static final int LAYOUT_ACTIVITYTEST = 172;

  private static final int LAYOUT_ACTIVITYTICKETDETAILS = 173;

  private static final int LAYOUT_ACTIVITYUPNOTES = 174;

  private static final int LAYOUT_ACTIVITYVCOMMENT = 175;

  private static final int LAYOUT_ACTIVITYVLIKEME = 176;

  private static final int LAYOUT_ACTIVITYVPRAISE = 177;

  private static final int LAYOUT_ACTIVITYVPRESS = 178;

  private static final int LAYOUT_ACTIVITYVREPLY = 179;

  private static final int LAYOUT_ACTIVITYVIDEODETAILS = 180;

  private static final int LAYOUT_ACTIVITYVIDEOHOME = 181;

  private static final int LAYOUT_ACTIVITYWEB = 182;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 183;

  private static final int LAYOUT_ACTIVITYZIPDETAILS = 184;

  private static final int LAYOUT_FRAGMENTANSWERPROBLEM = 185;

  private static final int LAYOUT_FRAGMENTARTICCOMMENT = 186;

  private static final int LAYOUT_FRAGMENTCARRYLIST = 187;

  private static final int LAYOUT_FRAGMENTCATCHMEANSMSG = 188;

  private static final int LAYOUT_FRAGMENTCATCHMSG = 189;

  private static final int LAYOUT_FRAGMENTDATAALL = 190;

  private static final int LAYOUT_FRAGMENTDATARECOM = 191;

  private static final int LAYOUT_FRAGMENTDATUMCOMMENT = 192;

  private static final int LAYOUT_FRAGMENTDDCOMMENT = 193;

  private static final int LAYOUT_FRAGMENTDDPRAISE = 194;

  private static final int LAYOUT_FRAGMENTDDPROBLEM = 195;

  private static final int LAYOUT_FRAGMENTDDPRODUCT = 196;

  private static final int LAYOUT_FRAGMENTDEMANDLIST = 197;

  private static final int LAYOUT_FRAGMENTDISCUSSANSWER = 198;

  private static final int LAYOUT_FRAGMENTDISCUSSPROBLEM = 199;

  private static final int LAYOUT_FRAGMENTEMPOLYDIALOG = 200;

  private static final int LAYOUT_FRAGMENTFOURMCOMMENT = 201;

  private static final int LAYOUT_FRAGMENTFREELIST = 202;

  private static final int LAYOUT_FRAGMENTGDALL = 203;

  private static final int LAYOUT_FRAGMENTGDRECOM = 204;

  private static final int LAYOUT_FRAGMENTGOODALL = 205;

  private static final int LAYOUT_FRAGMENTGOODHEAD = 206;

  private static final int LAYOUT_FRAGMENTHOME = 207;

  private static final int LAYOUT_FRAGMENTHOT = 208;

  private static final int LAYOUT_FRAGMENTHOTLIST = 209;

  private static final int LAYOUT_FRAGMENTIMGCATCH = 210;

  private static final int LAYOUT_FRAGMENTIMGCATCHMSG = 211;

  private static final int LAYOUT_FRAGMENTIMGTEXTALL = 212;

  private static final int LAYOUT_FRAGMENTIMGTEXTRECOM = 213;

  private static final int LAYOUT_FRAGMENTLIKEMEANSPRAISE = 214;

  private static final int LAYOUT_FRAGMENTLIKEPRAISE = 215;

  private static final int LAYOUT_FRAGMENTLIKEPRAISEIMG = 216;

  private static final int LAYOUT_FRAGMENTLIKEMEIMG = 217;

  private static final int LAYOUT_FRAGMENTLIKEMEMEANS = 218;

  private static final int LAYOUT_FRAGMENTLIKEMEVIDEO = 219;

  private static final int LAYOUT_FRAGMENTLOOKANSWER = 220;

  private static final int LAYOUT_FRAGMENTLOOKCOMPANY = 221;

  private static final int LAYOUT_FRAGMENTMEANSCATCH = 222;

  private static final int LAYOUT_FRAGMENTMINE = 223;

  private static final int LAYOUT_FRAGMENTMOVEALLTO = 224;

  private static final int LAYOUT_FRAGMENTMOVELIST = 225;

  private static final int LAYOUT_FRAGMENTMOVERECOM = 226;

  private static final int LAYOUT_FRAGMENTMYIMGTEXT = 227;

  private static final int LAYOUT_FRAGMENTMYMEANS = 228;

  private static final int LAYOUT_FRAGMENTMYSIGN = 229;

  private static final int LAYOUT_FRAGMENTMYVIDEOS = 230;

  private static final int LAYOUT_FRAGMENTNEEDCOMMENT = 231;

  private static final int LAYOUT_FRAGMENTNEWSCOMMENT = 232;

  private static final int LAYOUT_FRAGMENTNEWSDISCUSS = 233;

  private static final int LAYOUT_FRAGMENTNEWSPRAISE = 234;

  private static final int LAYOUT_FRAGMENTNEWSPROBLEM = 235;

  private static final int LAYOUT_FRAGMENTNEWSPRODUCT = 236;

  private static final int LAYOUT_FRAGMENTNSLIST = 237;

  private static final int LAYOUT_FRAGMENTONLINELIST = 238;

  private static final int LAYOUT_FRAGMENTONLINEORDER = 239;

  private static final int LAYOUT_FRAGMENTPRAANSWER = 240;

  private static final int LAYOUT_FRAGMENTPRAPING = 241;

  private static final int LAYOUT_FRAGMENTPRAPROBLEM = 242;

  private static final int LAYOUT_FRAGMENTPRAISEIMG = 243;

  private static final int LAYOUT_FRAGMENTPRAISEMEANS = 244;

  private static final int LAYOUT_FRAGMENTPRAISEPIN = 245;

  private static final int LAYOUT_FRAGMENTPRAISEPINIMG = 246;

  private static final int LAYOUT_FRAGMENTPRAISEPINMEANS = 247;

  private static final int LAYOUT_FRAGMENTPRAISEVIDEOS = 248;

  private static final int LAYOUT_FRAGMENTPRESSPROBLEM = 249;

  private static final int LAYOUT_FRAGMENTQUEST = 250;

  private static final int LAYOUT_FRAGMENTREFLEXANSWER = 251;

  private static final int LAYOUT_FRAGMENTREFLEXPROBLEM = 252;

  private static final int LAYOUT_FRAGMENTREPLYANSWER = 253;

  private static final int LAYOUT_FRAGMENTREPLYPROBLEM = 254;

  private static final int LAYOUT_FRAGMENTRTALL = 255;

  private static final int LAYOUT_FRAGMENTRTCATCHMSG = 256;

  private static final int LAYOUT_FRAGMENTRTMINECATCH = 257;

  private static final int LAYOUT_FRAGMENTRTRECOM = 258;

  private static final int LAYOUT_FRAGMENTSPRAISE = 259;

  private static final int LAYOUT_FRAGMENTSEARCHDD = 260;

  private static final int LAYOUT_FRAGMENTSEARCHALLFORUM = 261;

  private static final int LAYOUT_FRAGMENTSEARCHALLOUT = 262;

  private static final int LAYOUT_FRAGMENTSPALL = 263;

  private static final int LAYOUT_FRAGMENTSPCOMMENT = 264;

  private static final int LAYOUT_FRAGMENTSPRECOM = 265;

  private static final int LAYOUT_FRAGMENTSPRAISECOMMENT = 266;

  private static final int LAYOUT_FRAGMENTSUPCATCHMSG = 267;

  private static final int LAYOUT_FRAGMENTSUPMINECATCH = 268;

  private static final int LAYOUT_FRAGMENTSUPPROBLEM = 269;

  private static final int LAYOUT_FRAGMENTSUPPRODUCT = 270;

  private static final int LAYOUT_FRAGMENTTIBCATCH = 271;

  private static final int LAYOUT_FRAGMENTTIBMSG = 272;

  private static final int LAYOUT_FRAGMENTTIMELEFT = 273;

  private static final int LAYOUT_FRAGMENTTIMERIGHT = 274;

  private static final int LAYOUT_FRAGMENTVCATCH = 275;

  private static final int LAYOUT_FRAGMENTVIDEOALL = 276;

  private static final int LAYOUT_FRAGMENTVIDEOCOMMENT = 277;

  private static final int LAYOUT_FRAGMENTVIDEORECOM = 278;

  private static final int LAYOUT_FRAGMENTZANANSWER = 279;

  private static final int LAYOUT_FRAGMENTZANPING = 280;

  private static final int LAYOUT_FRAGMENTZANPROBLEM = 281;

  private static final int LAYOUT_IITEMDATARECOM = 282;

  private static final int LAYOUT_ITEMADDRESS = 283;

  private static final int LAYOUT_ITEMAFTERGOOD = 284;

  private static final int LAYOUT_ITEMAGAINORDER = 285;

  private static final int LAYOUT_ITEMALLBOOK = 286;

  private static final int LAYOUT_ITEMALLGOODS = 287;

  private static final int LAYOUT_ITEMALLJOB = 288;

  private static final int LAYOUT_ITEMALLMEANS = 289;

  private static final int LAYOUT_ITEMALLMOVE = 290;

  private static final int LAYOUT_ITEMALLNEED = 291;

  private static final int LAYOUT_ITEMALLNEWS = 292;

  private static final int LAYOUT_ITEMALLQUEST = 293;

  private static final int LAYOUT_ITEMALLSUPPLIER = 294;

  private static final int LAYOUT_ITEMALLVIDEO = 295;

  private static final int LAYOUT_ITEMANSWERCOMMENT = 296;

  private static final int LAYOUT_ITEMANSWERPROBLEM = 297;

  private static final int LAYOUT_ITEMARECODE = 298;

  private static final int LAYOUT_ITEMARTCOMMENT = 299;

  private static final int LAYOUT_ITEMBILLCUT = 300;

  private static final int LAYOUT_ITEMBILLINVOICE = 301;

  private static final int LAYOUT_ITEMBUYIMGTEXT = 302;

  private static final int LAYOUT_ITEMBUYMEANS = 303;

  private static final int LAYOUT_ITEMBUYVIDEO = 304;

  private static final int LAYOUT_ITEMCANCEL = 305;

  private static final int LAYOUT_ITEMCARRYLIST = 306;

  private static final int LAYOUT_ITEMCATCHMEANSMSG = 307;

  private static final int LAYOUT_ITEMCATCHMSG = 308;

  private static final int LAYOUT_ITEMCITY = 309;

  private static final int LAYOUT_ITEMCITYTO = 310;

  private static final int LAYOUT_ITEMCOMMENTDD = 311;

  private static final int LAYOUT_ITEMCOMMENTNEWS = 312;

  private static final int LAYOUT_ITEMCOMMENTSP = 313;

  private static final int LAYOUT_ITEMCOMPANYIMG = 314;

  private static final int LAYOUT_ITEMCOMPLL = 315;

  private static final int LAYOUT_ITEMDATAALL = 316;

  private static final int LAYOUT_ITEMDATAGROUPLIST = 317;

  private static final int LAYOUT_ITEMDATUMALLCOMMENT = 318;

  private static final int LAYOUT_ITEMDATUMCOMMENT = 319;

  private static final int LAYOUT_ITEMDAY = 320;

  private static final int LAYOUT_ITEMDDCOMMENT = 321;

  private static final int LAYOUT_ITEMDDLEAR = 322;

  private static final int LAYOUT_ITEMDDPRAISE = 323;

  private static final int LAYOUT_ITEMDDPRESS = 324;

  private static final int LAYOUT_ITEMDDPROBLEM = 325;

  private static final int LAYOUT_ITEMDDPRODUCT = 326;

  private static final int LAYOUT_ITEMDDPUBLISH = 327;

  private static final int LAYOUT_ITEMDDREFLEX = 328;

  private static final int LAYOUT_ITEMDDREPLY = 329;

  private static final int LAYOUT_ITEMDDTUCK = 330;

  private static final int LAYOUT_ITEMDELIVERY = 331;

  private static final int LAYOUT_ITEMDEMANDCOMMENT = 332;

  private static final int LAYOUT_ITEMDEMANDLIST = 333;

  private static final int LAYOUT_ITEMDISCUSSANSWER = 334;

  private static final int LAYOUT_ITEMDISCUSSPROBLEM = 335;

  private static final int LAYOUT_ITEMDRAMA = 336;

  private static final int LAYOUT_ITEMEPISODES = 337;

  private static final int LAYOUT_ITEMFORUMDETAILS = 338;

  private static final int LAYOUT_ITEMFOURMCOMMENT = 339;

  private static final int LAYOUT_ITEMFREELIST = 340;

  private static final int LAYOUT_ITEMGDRECOM = 341;

  private static final int LAYOUT_ITEMGDSING = 342;

  private static final int LAYOUT_ITEMGOODALL = 343;

  private static final int LAYOUT_ITEMGOODLEAR = 344;

  private static final int LAYOUT_ITEMGOODORDER = 345;

  private static final int LAYOUT_ITEMGOODPUBLISH = 346;

  private static final int LAYOUT_ITEMGOODTUCK = 347;

  private static final int LAYOUT_ITEMHOMESUBJECT = 348;

  private static final int LAYOUT_ITEMHOTLIST = 349;

  private static final int LAYOUT_ITEMIMAGES = 350;

  private static final int LAYOUT_ITEMIMGCATCHMSG = 351;

  private static final int LAYOUT_ITEMIMGCOMMENT = 352;

  private static final int LAYOUT_ITEMIMGMYREFLEX = 353;

  private static final int LAYOUT_ITEMIMGMYTUCK = 354;

  private static final int LAYOUT_ITEMIMGPRESS = 355;

  private static final int LAYOUT_ITEMIMGREPLY = 356;

  private static final int LAYOUT_ITEMIMGTEXTCATCH = 357;

  private static final int LAYOUT_ITEMIMGTEXTLEAR = 358;

  private static final int LAYOUT_ITEMIMGTEXTCOMMENT = 359;

  private static final int LAYOUT_ITEMJOBRT = 360;

  private static final int LAYOUT_ITEMLIKEIMG = 361;

  private static final int LAYOUT_ITEMLIKEMEANS = 362;

  private static final int LAYOUT_ITEMLIKEMEANSPRAISE = 363;

  private static final int LAYOUT_ITEMLIKEPRAISE = 364;

  private static final int LAYOUT_ITEMLIKEPRAISEIMG = 365;

  private static final int LAYOUT_ITEMLIKEVIDEO = 366;

  private static final int LAYOUT_ITEMLISTDEMAND = 367;

  private static final int LAYOUT_ITEMLISTIMGETEXT = 368;

  private static final int LAYOUT_ITEMLISTNEWS = 369;

  private static final int LAYOUT_ITEMLOGY = 370;

  private static final int LAYOUT_ITEMMALL = 371;

  private static final int LAYOUT_ITEMMALLSUB = 372;

  private static final int LAYOUT_ITEMMEANSCATCH = 373;

  private static final int LAYOUT_ITEMMEANSCOMMENT = 374;

  private static final int LAYOUT_ITEMMEANSLEAR = 375;

  private static final int LAYOUT_ITEMMEANSPRESS = 376;

  private static final int LAYOUT_ITEMMEANSREPLY = 377;

  private static final int LAYOUT_ITEMMEMBER = 378;

  private static final int LAYOUT_ITEMMEMBERRECHARGE = 379;

  private static final int LAYOUT_ITEMMEMBERTO = 380;

  private static final int LAYOUT_ITEMMOVEALL = 381;

  private static final int LAYOUT_ITEMMOVELEAR = 382;

  private static final int LAYOUT_ITEMMOVELIST = 383;

  private static final int LAYOUT_ITEMMOVEMSG = 384;

  private static final int LAYOUT_ITEMMOVEPPT = 385;

  private static final int LAYOUT_ITEMMOVEPUBLISH = 386;

  private static final int LAYOUT_ITEMMOVERECOM = 387;

  private static final int LAYOUT_ITEMMSG = 388;

  private static final int LAYOUT_ITEMMYIMGTEXT = 389;

  private static final int LAYOUT_ITEMMYMEANS = 390;

  private static final int LAYOUT_ITEMMYMEANSREFLEX = 391;

  private static final int LAYOUT_ITEMMYMEANSTUCK = 392;

  private static final int LAYOUT_ITEMMYREFLEX = 393;

  private static final int LAYOUT_ITEMMYSIGN = 394;

  private static final int LAYOUT_ITEMMYTUCK = 395;

  private static final int LAYOUT_ITEMMYVIDEOS = 396;

  private static final int LAYOUT_ITEMNEEDCOMMENT = 397;

  private static final int LAYOUT_ITEMNEWSALLCOMMENT = 398;

  private static final int LAYOUT_ITEMNEWSCOMMENT = 399;

  private static final int LAYOUT_ITEMNEWSDISCUSS = 400;

  private static final int LAYOUT_ITEMNEWSLEAR = 401;

  private static final int LAYOUT_ITEMNEWSPRAISE = 402;

  private static final int LAYOUT_ITEMNEWSPRESS = 403;

  private static final int LAYOUT_ITEMNEWSPROBLEM = 404;

  private static final int LAYOUT_ITEMNEWSPRODUCT = 405;

  private static final int LAYOUT_ITEMNEWSPUBLISH = 406;

  private static final int LAYOUT_ITEMNEWSREFLEX = 407;

  private static final int LAYOUT_ITEMNEWSREPLY = 408;

  private static final int LAYOUT_ITEMNEWSTUCK = 409;

  private static final int LAYOUT_ITEMNSLIST = 410;

  private static final int LAYOUT_ITEMONLINELIST = 411;

  private static final int LAYOUT_ITEMPRAANSWER = 412;

  private static final int LAYOUT_ITEMPRAPING = 413;

  private static final int LAYOUT_ITEMPRAPROBLEM = 414;

  private static final int LAYOUT_ITEMPRAISEIMG = 415;

  private static final int LAYOUT_ITEMPRAISEMEANS = 416;

  private static final int LAYOUT_ITEMPRAISEPIN = 417;

  private static final int LAYOUT_ITEMPRAISEPINIMG = 418;

  private static final int LAYOUT_ITEMPRAISEPINMEANS = 419;

  private static final int LAYOUT_ITEMPRAISEVIDEOS = 420;

  private static final int LAYOUT_ITEMPRESSPROBLEM = 421;

  private static final int LAYOUT_ITEMQANSWER = 422;

  private static final int LAYOUT_ITEMQFOLLOW = 423;

  private static final int LAYOUT_ITEMQMYANSWER = 424;

  private static final int LAYOUT_ITEMQPOSE = 425;

  private static final int LAYOUT_ITEMQSCAN = 426;

  private static final int LAYOUT_ITEMQUEST = 427;

  private static final int LAYOUT_ITEMREFLEXANSWER = 428;

  private static final int LAYOUT_ITEMREFLEXPROBLEM = 429;

  private static final int LAYOUT_ITEMREPLYANSWER = 430;

  private static final int LAYOUT_ITEMREPLYPROBLEM = 431;

  private static final int LAYOUT_ITEMREPORT = 432;

  private static final int LAYOUT_ITEMREPORTCHILD = 433;

  private static final int LAYOUT_ITEMRTALL = 434;

  private static final int LAYOUT_ITEMRTCATCH = 435;

  private static final int LAYOUT_ITEMRTCATCHMSG = 436;

  private static final int LAYOUT_ITEMRTCOLL = 437;

  private static final int LAYOUT_ITEMRTLEAR = 438;

  private static final int LAYOUT_ITEMRTLIKE = 439;

  private static final int LAYOUT_ITEMRTPRAISE = 440;

  private static final int LAYOUT_ITEMRTPUBLISH = 441;

  private static final int LAYOUT_ITEMRTRECOM = 442;

  private static final int LAYOUT_ITEMRTSUB = 443;

  private static final int LAYOUT_ITEMRTTUCK = 444;

  private static final int LAYOUT_ITEMRTVOTE = 445;

  private static final int LAYOUT_ITEMSPRAISE = 446;

  private static final int LAYOUT_ITEMSCHEDULE = 447;

  private static final int LAYOUT_ITEMSEARCHASK = 448;

  private static final int LAYOUT_ITEMSEARCHDATA = 449;

  private static final int LAYOUT_ITEMSEARCHDEMAND = 450;

  private static final int LAYOUT_ITEMSEARCHGOOD = 451;

  private static final int LAYOUT_ITEMSEARCHHOT = 452;

  private static final int LAYOUT_ITEMSEARCHIMG = 453;

  private static final int LAYOUT_ITEMSEARCHLABLE = 454;

  private static final int LAYOUT_ITEMSEARCHMOVE = 455;

  private static final int LAYOUT_ITEMSEARCHNEWS = 456;

  private static final int LAYOUT_ITEMSEARCHRT = 457;

  private static final int LAYOUT_ITEMSEARCHSP = 458;

  private static final int LAYOUT_ITEMSEARCHVIDEO = 459;

  private static final int LAYOUT_ITEMSHOPCART = 460;

  private static final int LAYOUT_ITEMSHOPORDER = 461;

  private static final int LAYOUT_ITEMSIGN = 462;

  private static final int LAYOUT_ITEMSORT = 463;

  private static final int LAYOUT_ITEMSPALL = 464;

  private static final int LAYOUT_ITEMSPCOLL = 465;

  private static final int LAYOUT_ITEMSPCOMMENT = 466;

  private static final int LAYOUT_ITEMSPGOODS = 467;

  private static final int LAYOUT_ITEMSPRECOM = 468;

  private static final int LAYOUT_ITEMSPSUB = 469;

  private static final int LAYOUT_ITEMSPEED = 470;

  private static final int LAYOUT_ITEMSPRAISECOMMENT = 471;

  private static final int LAYOUT_ITEMSUPCATCH = 472;

  private static final int LAYOUT_ITEMSUPCATCHMSG = 473;

  private static final int LAYOUT_ITEMSUPLEAR = 474;

  private static final int LAYOUT_ITEMSUPPRESS = 475;

  private static final int LAYOUT_ITEMSUPPROBLEM = 476;

  private static final int LAYOUT_ITEMSUPPRODUCT = 477;

  private static final int LAYOUT_ITEMSUPPUBLISH = 478;

  private static final int LAYOUT_ITEMSUPREFLEX = 479;

  private static final int LAYOUT_ITEMSUPREPLY = 480;

  private static final int LAYOUT_ITEMSUPTUCK = 481;

  private static final int LAYOUT_ITEMSYSTEMMSG = 482;

  private static final int LAYOUT_ITEMTAB = 483;

  private static final int LAYOUT_ITEMTABSIMG = 484;

  private static final int LAYOUT_ITEMTIBCATCH = 485;

  private static final int LAYOUT_ITEMTIBMSG = 486;

  private static final int LAYOUT_ITEMTIME = 487;

  private static final int LAYOUT_ITEMVCATCH = 488;

  private static final int LAYOUT_ITEMVCOMMENT = 489;

  private static final int LAYOUT_ITEMVLEAR = 490;

  private static final int LAYOUT_ITEMVPRESS = 491;

  private static final int LAYOUT_ITEMVREPLY = 492;

  private static final int LAYOUT_ITEMVIDEOALL = 493;

  private static final int LAYOUT_ITEMVIDEOCOMMENT = 494;

  private static final int LAYOUT_ITEMVIDEOPPT = 495;

  private static final int LAYOUT_ITEMVIDEORECOM = 496;

  private static final int LAYOUT_ITEMVIDEOSINGLE = 497;

  private static final int LAYOUT_ITEMVIDEOSUB = 498;

  private static final int LAYOUT_ITEMVIOCOMMENT = 499;

  private static final int LAYOUT_ITEMZANANSWER = 500;

  private static final int LAYOUT_ITEMZANPING = 501;

  private static final int LAYOUT_ITEMZANPROBLEM = 502;

  private static final int LAYOUT_POPUITEMLOOK = 503;

  private static final int LAYOUT_POPULISTSPEC = 504;

  private static final int LAYOUT_WIDGETBOTTOMBAR = 505;

  private static final int LAYOUT_WIDGETGUIDE = 506;

  private static final int LAYOUT_WIDGETHEADGOOD = 507;

  private static final int LAYOUT_WIDGETHEADVIDEO = 508;

  private static final int LAYOUT_WIDGETPOLICY = 509;

  private static final int LAYOUT_WIDGETSEARCH = 510;

  /**
   * This must stay above the static block. Static initializers run in textual order, so if the
   * block came first, it would run while this field was still null. The 510 is only an initial
   * capacity. SparseIntArray grows past it, so it is not a limit on how many entries can be
   * stored.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(510);

  static {
    // 1 activity_add_address
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    // 2 activity_address
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    // 3 activity_after_good
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_good, LAYOUT_ACTIVITYAFTERGOOD);
    // 4 activity_answer
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
    // 5 activity_apply_bill
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_bill, LAYOUT_ACTIVITYAPPLYBILL);
    // 6 activity_article_detail
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    // 7 activity_bill_details
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_details, LAYOUT_ACTIVITYBILLDETAILS);
    // 8 activity_bill_head
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_head, LAYOUT_ACTIVITYBILLHEAD);
    // 9 activity_bill_invoice
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_invoice, LAYOUT_ACTIVITYBILLINVOICE);
    // 10 activity_bind_phone
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    // 11 activity_buy_img_text
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_img_text, LAYOUT_ACTIVITYBUYIMGTEXT);
    // 12 activity_buy_video
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_video, LAYOUT_ACTIVITYBUYVIDEO);
    // 13 activity_city
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city, LAYOUT_ACTIVITYCITY);
    // 14 activity_company_info
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_info, LAYOUT_ACTIVITYCOMPANYINFO);
    // 15 activity_compll
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compll, LAYOUT_ACTIVITYCOMPLL);
    // 16 activity_data_datum_list
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_datum_list, LAYOUT_ACTIVITYDATADATUMLIST);
    // 17 activity_data_home
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_home, LAYOUT_ACTIVITYDATAHOME);
    // 18 activity_datum_details
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_datum_details, LAYOUT_ACTIVITYDATUMDETAILS);
    // 19 activity_dd_comt
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dd_comt, LAYOUT_ACTIVITYDDCOMT);
    // 20 activity_dd_learhistor
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dd_learhistor, LAYOUT_ACTIVITYDDLEARHISTOR);
    // 21 activity_dd_like
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dd_like, LAYOUT_ACTIVITYDDLIKE);
    // 22 activity_dd_press
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dd_press, LAYOUT_ACTIVITYDDPRESS);
    // 23 activity_dd_publish
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dd_publish, LAYOUT_ACTIVITYDDPUBLISH);
    // 24 activity_dd_reflex
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dd_reflex, LAYOUT_ACTIVITYDDREFLEX);
    // 25 activity_dd_reply
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dd_reply, LAYOUT_ACTIVITYDDREPLY);
    // 26 activity_dd_tuck
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dd_tuck, LAYOUT_ACTIVITYDDTUCK);
    // 27 activity_demand_details
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demand_details, LAYOUT_ACTIVITYDEMANDDETAILS);
    // 28 activity_demand_home
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demand_home, LAYOUT_ACTIVITYDEMANDHOME);
    // 29 activity_demd
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demd, LAYOUT_ACTIVITYDEMD);
    // 30 activity_flash
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flash, LAYOUT_ACTIVITYFLASH);
    // 31 activity_forum_details
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forum_details, LAYOUT_ACTIVITYFORUMDETAILS);
    // 32 activity_good_coll
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_coll, LAYOUT_ACTIVITYGOODCOLL);
    // 33 activity_good_details
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_details, LAYOUT_ACTIVITYGOODDETAILS);
    // 34 activity_good_home
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_home, LAYOUT_ACTIVITYGOODHOME);
    // 35 activity_good_learhistor
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_learhistor, LAYOUT_ACTIVITYGOODLEARHISTOR);
    // 36 activity_good_order
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_order, LAYOUT_ACTIVITYGOODORDER);
    // 37 activity_good_pay
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_pay, LAYOUT_ACTIVITYGOODPAY);
    // 38 activity_good_publish
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_publish, LAYOUT_ACTIVITYGOODPUBLISH);
    // 39 activity_good_success
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_success, LAYOUT_ACTIVITYGOODSUCCESS);
    // 40 activity_good_tuck
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_tuck, LAYOUT_ACTIVITYGOODTUCK);
    // 41 activity_img_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_comment, LAYOUT_ACTIVITYIMGCOMMENT);
    // 42 activity_img_like
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_like, LAYOUT_ACTIVITYIMGLIKE);
    // 43 activity_img_my_reflex
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_my_reflex, LAYOUT_ACTIVITYIMGMYREFLEX);
    // 44 activity_img_my_tuck
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_my_tuck, LAYOUT_ACTIVITYIMGMYTUCK);
    // 45 activity_img_press
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_press, LAYOUT_ACTIVITYIMGPRESS);
    // 46 activity_img_reply
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_reply, LAYOUT_ACTIVITYIMGREPLY);
    // 47 activity_img_text_details
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_text_details, LAYOUT_ACTIVITYIMGTEXTDETAILS);
    // 48 activity_imgtext_home
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_imgtext_home, LAYOUT_ACTIVITYIMGTEXTHOME);
    // 49 activity_invoice_details
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_details, LAYOUT_ACTIVITYINVOICEDETAILS);
    // 50 activity_login
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // 51 activity_look_pdf
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_pdf, LAYOUT_ACTIVITYLOOKPDF);
    // 52 activity_look_ppt
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_ppt, LAYOUT_ACTIVITYLOOKPPT);
    // 53 activity_main
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // 54 activity_mean_buy_img
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mean_buy_img, LAYOUT_ACTIVITYMEANBUYIMG);
    // 55 activity_means_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_means_comment, LAYOUT_ACTIVITYMEANSCOMMENT);
    // 56 activity_means_like
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_means_like, LAYOUT_ACTIVITYMEANSLIKE);
    // 57 activity_means_praise
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_means_praise, LAYOUT_ACTIVITYMEANSPRAISE);
    // 58 activity_means_press
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_means_press, LAYOUT_ACTIVITYMEANSPRESS);
    // 59 activity_means_reply
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_means_reply, LAYOUT_ACTIVITYMEANSREPLY);
    // 60 activity_member
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    // 61 activity_member_recharge
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_recharge, LAYOUT_ACTIVITYMEMBERRECHARGE);
    // 62 activity_mine_ask
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_ask, LAYOUT_ACTIVITYMINEASK);
    // 63 activity_mine_demand
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_demand, LAYOUT_ACTIVITYMINEDEMAND);
    // 64 activity_mine_good
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_good, LAYOUT_ACTIVITYMINEGOOD);
    // 65 activity_mine_img_text
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_img_text, LAYOUT_ACTIVITYMINEIMGTEXT);
    // 66 activity_mine_means
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_means, LAYOUT_ACTIVITYMINEMEANS);
    // 67 activity_mine_move
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_move, LAYOUT_ACTIVITYMINEMOVE);
    // 68 activity_mine_news
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_news, LAYOUT_ACTIVITYMINENEWS);
    // 69 activity_mine_recruit
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_recruit, LAYOUT_ACTIVITYMINERECRUIT);
    // 70 activity_mine_sp
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_sp, LAYOUT_ACTIVITYMINESP);
    // 71 activity_mine_video
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_video, LAYOUT_ACTIVITYMINEVIDEO);
    // 72 activity_move_all
    // 73 activity_move_details
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_details, LAYOUT_ACTIVITYMOVEDETAILS);
    // 74 activity_move_home
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_home, LAYOUT_ACTIVITYMOVEHOME);
    // 75 activity_move_indent
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_indent, LAYOUT_ACTIVITYMOVEINDENT);
    // 76 activity_move_learhistor
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_learhistor, LAYOUT_ACTIVITYMOVELEARHISTOR);
    // 77 activity_move_msg
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_msg, LAYOUT_ACTIVITYMOVEMSG);
    // 78 activity_move_order
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_order, LAYOUT_ACTIVITYMOVEORDER);
    // 79 activity_move_publish
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_publish, LAYOUT_ACTIVITYMOVEPUBLISH);
    // 80 activity_move_sign
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_sign, LAYOUT_ACTIVITYMOVESIGN);
    // 81 activity_msg
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg, LAYOUT_ACTIVITYMSG);
    // 82 activity_my_catch
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_catch, LAYOUT_ACTIVITYMYCATCH);
    // 83 activity_my_img_catch
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_img_catch, LAYOUT_ACTIVITYMYIMGCATCH);
    // 84 activity_my_img_learhistor
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_img_learhistor, LAYOUT_ACTIVITYMYIMGLEARHISTOR);
    // 85 activity_my_info
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    // 86 activity_my_learhistor
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_learhistor, LAYOUT_ACTIVITYMYLEARHISTOR);
    // 87 activity_my_means_catch
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_means_catch, LAYOUT_ACTIVITYMYMEANSCATCH);
    // 88 activity_my_means_learhistor
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_means_learhistor, LAYOUT_ACTIVITYMYMEANSLEARHISTOR);
    // 89 activity_my_means_reflex
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_means_reflex, LAYOUT_ACTIVITYMYMEANSREFLEX);
    // 90 activity_my_means_tuck
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_means_tuck, LAYOUT_ACTIVITYMYMEANSTUCK);
    // 91 activity_my_publish
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_publish, LAYOUT_ACTIVITYMYPUBLISH);
    // 92 activity_my_reflex
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_reflex, LAYOUT_ACTIVITYMYREFLEX);
    // 93 activity_my_tuck
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_tuck, LAYOUT_ACTIVITYMYTUCK);
    // 94 activity_my_update
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_update, LAYOUT_ACTIVITYMYUPDATE);
    // 95 activity_news_comt
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_comt, LAYOUT_ACTIVITYNEWSCOMT);
    // 96 activity_news_details
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_details, LAYOUT_ACTIVITYNEWSDETAILS);
    // 97 activity_news_home
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_home, LAYOUT_ACTIVITYNEWSHOME);
    // 98 activity_news_learhistor
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_learhistor, LAYOUT_ACTIVITYNEWSLEARHISTOR);
    // 99 activity_news_like
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_like, LAYOUT_ACTIVITYNEWSLIKE);
    // 100 activity_news_list
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
    // 101 activity_news_press
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_press, LAYOUT_ACTIVITYNEWSPRESS);
    // 102 activity_news_publish
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_publish, LAYOUT_ACTIVITYNEWSPUBLISH);
    // 103 activity_news_reflex
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_reflex, LAYOUT_ACTIVITYNEWSREFLEX);
    // 104 activity_news_reply
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_reply, LAYOUT_ACTIVITYNEWSREPLY);
    // 105 activity_news_tuck
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_tuck, LAYOUT_ACTIVITYNEWSTUCK);
    // 106 activity_now_sign
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_now_sign, LAYOUT_ACTIVITYNOWSIGN);
    // 107 activity_online_details
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_details, LAYOUT_ACTIVITYONLINEDETAILS);
    // 108 activity_order_details
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    // 109 activity_pay
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    // 110 activity_pay_success
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    // 111 activity_place_order
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_place_order, LAYOUT_ACTIVITYPLACEORDER);
    // 112 activity_pub_answer
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pub_answer, LAYOUT_ACTIVITYPUBANSWER);
    // 113 activity_pub_issues
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pub_issues, LAYOUT_ACTIVITYPUBISSUES);
    // 114 activity_publish_artic
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_artic, LAYOUT_ACTIVITYPUBLISHARTIC);
    // 115 activity_publish_data
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_data, LAYOUT_ACTIVITYPUBLISHDATA);
    // 116 activity_publish_video
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_video, LAYOUT_ACTIVITYPUBLISHVIDEO);
    // 117 activity_q_answer
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_q_answer, LAYOUT_ACTIVITYQANSWER);
    // 118 activity_q_comment_my
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_q_comment_my, LAYOUT_ACTIVITYQCOMMENTMY);
    // 119 activity_q_follow
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_q_follow, LAYOUT_ACTIVITYQFOLLOW);
    // 120 activity_q_my_answer
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_q_my_answer, LAYOUT_ACTIVITYQMYANSWER);
    // 121 activity_q_pose
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_q_pose, LAYOUT_ACTIVITYQPOSE);
    // 122 activity_q_praise
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_q_praise, LAYOUT_ACTIVITYQPRAISE);
    // 123 activity_q_regard
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_q_regard, LAYOUT_ACTIVITYQREGARD);
    // 124 activity_q_reply_my
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_q_reply_my, LAYOUT_ACTIVITYQREPLYMY);
    // 125 activity_q_scan
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_q_scan, LAYOUT_ACTIVITYQSCAN);
    // 126 activity_recruit_details
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recruit_details, LAYOUT_ACTIVITYRECRUITDETAILS);
    // 127 activity_recruit_home
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recruit_home, LAYOUT_ACTIVITYRECRUITHOME);
    // 128 activity_refund
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund, LAYOUT_ACTIVITYREFUND);
    // 129 activity_refund_details
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_details, LAYOUT_ACTIVITYREFUNDDETAILS);
    // 130 activity_register
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    // 131 activity_report
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    // 132 activity_report_success
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_success, LAYOUT_ACTIVITYREPORTSUCCESS);
    // 133 activity_resume_details
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_details, LAYOUT_ACTIVITYRESUMEDETAILS);
    // 134 activity_rt_catch
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rt_catch, LAYOUT_ACTIVITYRTCATCH);
    // 135 activity_rt_coll
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rt_coll, LAYOUT_ACTIVITYRTCOLL);
    // 136 activity_rt_job
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rt_job, LAYOUT_ACTIVITYRTJOB);
    // 137 activity_rt_learhistor
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rt_learhistor, LAYOUT_ACTIVITYRTLEARHISTOR);
    // 138 activity_rt_like
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rt_like, LAYOUT_ACTIVITYRTLIKE);
    // 139 activity_rt_praise
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rt_praise, LAYOUT_ACTIVITYRTPRAISE);
    // 140 activity_rt_publish
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rt_publish, LAYOUT_ACTIVITYRTPUBLISH);
    // 141 activity_rt_tuck
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rt_tuck, LAYOUT_ACTIVITYRTTUCK);
    // 142 activity_rt_vote
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rt_vote, LAYOUT_ACTIVITYRTVOTE);
    // 143 activity_scanner
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    // 144 activity_search_all
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_all, LAYOUT_ACTIVITYSEARCHALL);
    // 145 activity_search_ask
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_ask, LAYOUT_ACTIVITYSEARCHASK);
    // 146 activity_search_data
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_data, LAYOUT_ACTIVITYSEARCHDATA);
    // 147 activity_search_demand
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_demand, LAYOUT_ACTIVITYSEARCHDEMAND);
    // 148 activity_search_good
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_good, LAYOUT_ACTIVITYSEARCHGOOD);
    // 149 activity_search_img
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_img, LAYOUT_ACTIVITYSEARCHIMG);
    // 150 activity_search_move
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_move, LAYOUT_ACTIVITYSEARCHMOVE);
    // 151 activity_search_news
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_news, LAYOUT_ACTIVITYSEARCHNEWS);
    // 152 activity_search_rt
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_rt, LAYOUT_ACTIVITYSEARCHRT);
    // 153 activity_search_sp
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_sp, LAYOUT_ACTIVITYSEARCHSP);
    // 154 activity_search_video
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_video, LAYOUT_ACTIVITYSEARCHVIDEO);
    // 155 activity_setting
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    // 156 activity_shop_cart
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_cart, LAYOUT_ACTIVITYSHOPCART);
    // 157 activity_sign
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    // 158 activity_sp_coll
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sp_coll, LAYOUT_ACTIVITYSPCOLL);
    // 159 activity_sp_comt
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sp_comt, LAYOUT_ACTIVITYSPCOMT);
    // 160 activity_sp_details
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sp_details, LAYOUT_ACTIVITYSPDETAILS);
    // 161 activity_sp_home
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sp_home, LAYOUT_ACTIVITYSPHOME);
    // 162 activity_sp_list
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sp_list, LAYOUT_ACTIVITYSPLIST);
    // 163 activity_splash
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // 164 activity_sup_catch
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sup_catch, LAYOUT_ACTIVITYSUPCATCH);
    // 165 activity_sup_learhistor
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sup_learhistor, LAYOUT_ACTIVITYSUPLEARHISTOR);
    // 166 activity_sup_press
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sup_press, LAYOUT_ACTIVITYSUPPRESS);
    // 167 activity_sup_publish
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sup_publish, LAYOUT_ACTIVITYSUPPUBLISH);
    // 168 activity_sup_reflex
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sup_reflex, LAYOUT_ACTIVITYSUPREFLEX);
    // 169 activity_sup_reply
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sup_reply, LAYOUT_ACTIVITYSUPREPLY);
    // 170 activity_sup_tuck
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sup_tuck, LAYOUT_ACTIVITYSUPTUCK);
    // 171 activity_system_msg
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_msg, LAYOUT_ACTIVITYSYSTEMMSG);
    // 172 activity_test
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    // 173 activity_ticket_details
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_details, LAYOUT_ACTIVITYTICKETDETAILS);
    // 174 activity_up_notes
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_notes, LAYOUT_ACTIVITYUPNOTES);
    // 175 activity_v_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_v_comment, LAYOUT_ACTIVITYVCOMMENT);
    // 176 activity_v_like_me
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_v_like_me, LAYOUT_ACTIVITYVLIKEME);
    // 177 activity_v_praise
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_v_praise, LAYOUT_ACTIVITYVPRAISE);
    // 178 activity_v_press
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_v_press, LAYOUT_ACTIVITYVPRESS);
    // 179 activity_v_reply
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_v_reply, LAYOUT_ACTIVITYVREPLY);
    // 180 activity_video_details
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    // 181 activity_video_home
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_home, LAYOUT_ACTIVITYVIDEOHOME);
    // 182 activity_web
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // 183 activity_webview
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // 184 activity_zip_details
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zip_details, LAYOUT_ACTIVITYZIPDETAILS);
    // 185 fragment_answer_problem
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_problem, LAYOUT_FRAGMENTANSWERPROBLEM);
    // 186 fragment_artic_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artic_comment, LAYOUT_FRAGMENTARTICCOMMENT);
    // 187 fragment_carry_list
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carry_list, LAYOUT_FRAGMENTCARRYLIST);
    // 188 fragment_catch_means_msg
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catch_means_msg, LAYOUT_FRAGMENTCATCHMEANSMSG);
    // 189 fragment_catch_msg
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catch_msg, LAYOUT_FRAGMENTCATCHMSG);
    // 190 fragment_data_all
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_all, LAYOUT_FRAGMENTDATAALL);
    // 191 fragment_data_recom
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_recom, LAYOUT_FRAGMENTDATARECOM);
    // 192 fragment_datum_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_datum_comment, LAYOUT_FRAGMENTDATUMCOMMENT);
    // 193 fragment_dd_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dd_comment, LAYOUT_FRAGMENTDDCOMMENT);
    // 194 fragment_dd_praise
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dd_praise, LAYOUT_FRAGMENTDDPRAISE);
    // 195 fragment_dd_problem
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dd_problem, LAYOUT_FRAGMENTDDPROBLEM);
    // 196 fragment_dd_product
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dd_product, LAYOUT_FRAGMENTDDPRODUCT);
    // 197 fragment_demand_list
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demand_list, LAYOUT_FRAGMENTDEMANDLIST);
    // 198 fragment_discuss_answer
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discuss_answer, LAYOUT_FRAGMENTDISCUSSANSWER);
    // 199 fragment_discuss_problem
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discuss_problem, LAYOUT_FRAGMENTDISCUSSPROBLEM);
    // 200 fragment_empoly_dialog
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empoly_dialog, LAYOUT_FRAGMENTEMPOLYDIALOG);
    // 201 fragment_fourm_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fourm_comment, LAYOUT_FRAGMENTFOURMCOMMENT);
    // 202 fragment_free_list
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_list, LAYOUT_FRAGMENTFREELIST);
    // 203 fragment_gd_all
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gd_all, LAYOUT_FRAGMENTGDALL);
    // 204 fragment_gd_recom
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gd_recom, LAYOUT_FRAGMENTGDRECOM);
    // 205 fragment_good_all
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_good_all, LAYOUT_FRAGMENTGOODALL);
    // 206 fragment_good_head
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_good_head, LAYOUT_FRAGMENTGOODHEAD);
    // 207 fragment_home
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    // 208 fragment_hot
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot, LAYOUT_FRAGMENTHOT);
    // 209 fragment_hot_list
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_list, LAYOUT_FRAGMENTHOTLIST);
    // 210 fragment_img_catch
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_img_catch, LAYOUT_FRAGMENTIMGCATCH);
    // 211 fragment_img_catch_msg
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_img_catch_msg, LAYOUT_FRAGMENTIMGCATCHMSG);
    // 212 fragment_imgtext_all
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_imgtext_all, LAYOUT_FRAGMENTIMGTEXTALL);
    // 213 fragment_imgtext_recom
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_imgtext_recom, LAYOUT_FRAGMENTIMGTEXTRECOM);
    // 214 fragment_like_means_praise
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like_means_praise, LAYOUT_FRAGMENTLIKEMEANSPRAISE);
    // 215 fragment_like_praise
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like_praise, LAYOUT_FRAGMENTLIKEPRAISE);
    // 216 fragment_like_praise_img
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like_praise_img, LAYOUT_FRAGMENTLIKEPRAISEIMG);
    // 217 fragment_likeme_img
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_likeme_img, LAYOUT_FRAGMENTLIKEMEIMG);
    // 218 fragment_likeme_means
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_likeme_means, LAYOUT_FRAGMENTLIKEMEMEANS);
    // 219 fragment_likeme_video
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_likeme_video, LAYOUT_FRAGMENTLIKEMEVIDEO);
    // 220 fragment_look_answer
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_look_answer, LAYOUT_FRAGMENTLOOKANSWER);
    // 221 fragment_look_company
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_look_company, LAYOUT_FRAGMENTLOOKCOMPANY);
    // 222 fragment_means_catch
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_means_catch, LAYOUT_FRAGMENTMEANSCATCH);
    // 223 fragment_mine
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    // 224 fragment_move_allto
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_move_allto, LAYOUT_FRAGMENTMOVEALLTO);
    // 225 fragment_move_list
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_move_list, LAYOUT_FRAGMENTMOVELIST);
    // 226 fragment_move_recom
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_move_recom, LAYOUT_FRAGMENTMOVERECOM);
    // 227 fragment_my_img_text
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_img_text, LAYOUT_FRAGMENTMYIMGTEXT);
    // 228 fragment_my_means
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_means, LAYOUT_FRAGMENTMYMEANS);
    // 229 fragment_my_sign
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_sign, LAYOUT_FRAGMENTMYSIGN);
    // 230 fragment_my_videos
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_videos, LAYOUT_FRAGMENTMYVIDEOS);
    // 231 fragment_need_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_need_comment, LAYOUT_FRAGMENTNEEDCOMMENT);
    // 232 fragment_news_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_comment, LAYOUT_FRAGMENTNEWSCOMMENT);
    // 233 fragment_news_discuss
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_discuss, LAYOUT_FRAGMENTNEWSDISCUSS);
    // 234 fragment_news_praise
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_praise, LAYOUT_FRAGMENTNEWSPRAISE);
    // 235 fragment_news_problem
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_problem, LAYOUT_FRAGMENTNEWSPROBLEM);
    // 236 fragment_news_product
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_product, LAYOUT_FRAGMENTNEWSPRODUCT);
    // 237 fragment_ns_list
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ns_list, LAYOUT_FRAGMENTNSLIST);
    // 238 fragment_online_list
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_list, LAYOUT_FRAGMENTONLINELIST);
    // 239 fragment_online_order
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_order, LAYOUT_FRAGMENTONLINEORDER);
    // 240 fragment_pra_answer
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pra_answer, LAYOUT_FRAGMENTPRAANSWER);
    // 241 fragment_pra_ping
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pra_ping, LAYOUT_FRAGMENTPRAPING);
    // 242 fragment_pra_problem
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pra_problem, LAYOUT_FRAGMENTPRAPROBLEM);
    // 243 fragment_praise_img
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_praise_img, LAYOUT_FRAGMENTPRAISEIMG);
    // 244 fragment_praise_means
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_praise_means, LAYOUT_FRAGMENTPRAISEMEANS);
    // 245 fragment_praise_pin
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_praise_pin, LAYOUT_FRAGMENTPRAISEPIN);
    // 246 fragment_praise_pin_img
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_praise_pin_img, LAYOUT_FRAGMENTPRAISEPINIMG);
    // 247 fragment_praise_pin_means
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_praise_pin_means, LAYOUT_FRAGMENTPRAISEPINMEANS);
    // 248 fragment_praise_videos
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_praise_videos, LAYOUT_FRAGMENTPRAISEVIDEOS);
    // 249 fragment_press_problem
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_press_problem, LAYOUT_FRAGMENTPRESSPROBLEM);
    // 250 fragment_quest
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quest, LAYOUT_FRAGMENTQUEST);
    // 251 fragment_reflex_answer
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reflex_answer, LAYOUT_FRAGMENTREFLEXANSWER);
    // 252 fragment_reflex_problem
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reflex_problem, LAYOUT_FRAGMENTREFLEXPROBLEM);
    // 253 fragment_reply_answer
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reply_answer, LAYOUT_FRAGMENTREPLYANSWER);
    // 254 fragment_reply_problem
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reply_problem, LAYOUT_FRAGMENTREPLYPROBLEM);
    // 255 fragment_rt_all
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rt_all, LAYOUT_FRAGMENTRTALL);
    // 256 fragment_rt_catch_msg
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rt_catch_msg, LAYOUT_FRAGMENTRTCATCHMSG);
    // 257 fragment_rt_mine_catch
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rt_mine_catch, LAYOUT_FRAGMENTRTMINECATCH);
    // 258 fragment_rt_recom
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rt_recom, LAYOUT_FRAGMENTRTRECOM);
    // 259 fragment_s_praise
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_s_praise, LAYOUT_FRAGMENTSPRAISE);
    // 260 fragment_search_dd
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_dd, LAYOUT_FRAGMENTSEARCHDD);
    // 261 fragment_searchall_forum
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_searchall_forum, LAYOUT_FRAGMENTSEARCHALLFORUM);
    // 262 fragment_searchall_out
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_searchall_out, LAYOUT_FRAGMENTSEARCHALLOUT);
    // 263 fragment_sp_all
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sp_all, LAYOUT_FRAGMENTSPALL);
    // 264 fragment_sp_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sp_comment, LAYOUT_FRAGMENTSPCOMMENT);
    // 265 fragment_sp_recom
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sp_recom, LAYOUT_FRAGMENTSPRECOM);
    // 266 fragment_spraise_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spraise_comment, LAYOUT_FRAGMENTSPRAISECOMMENT);
    // 267 fragment_sup_catch_msg
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sup_catch_msg, LAYOUT_FRAGMENTSUPCATCHMSG);
    // 268 fragment_sup_mine_catch
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sup_mine_catch, LAYOUT_FRAGMENTSUPMINECATCH);
    // 269 fragment_sup_problem
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sup_problem, LAYOUT_FRAGMENTSUPPROBLEM);
    // 270 fragment_sup_product
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sup_product, LAYOUT_FRAGMENTSUPPRODUCT);
    // 271 fragment_tib_catch
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tib_catch, LAYOUT_FRAGMENTTIBCATCH);
    // 272 fragment_tib_msg
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tib_msg, LAYOUT_FRAGMENTTIBMSG);
    // 273 fragment_time_left
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_left, LAYOUT_FRAGMENTTIMELEFT);
    // 274 fragment_time_right
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_right, LAYOUT_FRAGMENTTIMERIGHT);
    // 275 fragment_v_catch
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v_catch, LAYOUT_FRAGMENTVCATCH);
    // 276 fragment_video_all
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_all, LAYOUT_FRAGMENTVIDEOALL);
    // 277 fragment_video_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_comment, LAYOUT_FRAGMENTVIDEOCOMMENT);
    // 278 fragment_video_recom
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_recom, LAYOUT_FRAGMENTVIDEORECOM);
    // 279 fragment_zan_answer
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zan_answer, LAYOUT_FRAGMENTZANANSWER);
    // 280 fragment_zan_ping
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zan_ping, LAYOUT_FRAGMENTZANPING);
    // 281 fragment_zan_problem
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zan_problem, LAYOUT_FRAGMENTZANPROBLEM);
    // 282 iitem_data_recom
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iitem_data_recom, LAYOUT_IITEMDATARECOM);
    // 283 item_address
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    // 284 item_after_good
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_after_good, LAYOUT_ITEMAFTERGOOD);
    // 285 item_again_order
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_again_order, LAYOUT_ITEMAGAINORDER);
    // 286 item_all_book
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_book, LAYOUT_ITEMALLBOOK);
    // 287 item_all_goods
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_goods, LAYOUT_ITEMALLGOODS);
    // 288 item_all_job
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_job, LAYOUT_ITEMALLJOB);
    // 289 item_all_means
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_means, LAYOUT_ITEMALLMEANS);
    // 290 item_all_move
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_move, LAYOUT_ITEMALLMOVE);
    // 291 item_all_need
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_need, LAYOUT_ITEMALLNEED);
    // 292 item_all_news
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_news, LAYOUT_ITEMALLNEWS);
    // 293 item_all_quest
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_quest, LAYOUT_ITEMALLQUEST);
    // 294 item_all_supplier
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_supplier, LAYOUT_ITEMALLSUPPLIER);
    // 295 item_all_video
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_video, LAYOUT_ITEMALLVIDEO);
    // 296 item_answer_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_comment, LAYOUT_ITEMANSWERCOMMENT);
    // 297 item_answer_problem
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_problem, LAYOUT_ITEMANSWERPROBLEM);
    // 298 item_are_code
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_are_code, LAYOUT_ITEMARECODE);
    // 299 item_art_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_art_comment, LAYOUT_ITEMARTCOMMENT);
    // 300 item_bill_cut
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_cut, LAYOUT_ITEMBILLCUT);
    // 301 item_bill_invoice
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_invoice, LAYOUT_ITEMBILLINVOICE);
    // 302 item_buy_img_text
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_img_text, LAYOUT_ITEMBUYIMGTEXT);
    // 303 item_buy_means
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_means, LAYOUT_ITEMBUYMEANS);
    // 304 item_buy_video
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_video, LAYOUT_ITEMBUYVIDEO);
    // 305 item_cancel
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel, LAYOUT_ITEMCANCEL);
    // 306 item_carry_list
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carry_list, LAYOUT_ITEMCARRYLIST);
    // 307 item_catch_means_msg
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catch_means_msg, LAYOUT_ITEMCATCHMEANSMSG);
    // 308 item_catch_msg
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catch_msg, LAYOUT_ITEMCATCHMSG);
    // 309 item_city
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    // 310 item_city_to
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_to, LAYOUT_ITEMCITYTO);
    // 311 item_comment_dd
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_dd, LAYOUT_ITEMCOMMENTDD);
    // 312 item_comment_news
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_news, LAYOUT_ITEMCOMMENTNEWS);
    // 313 item_comment_sp
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_sp, LAYOUT_ITEMCOMMENTSP);
    // 314 item_company_img
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_img, LAYOUT_ITEMCOMPANYIMG);
    // 315 item_compll
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compll, LAYOUT_ITEMCOMPLL);
    // 316 item_data_all
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_all, LAYOUT_ITEMDATAALL);
    // 317 item_data_group_list
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_group_list, LAYOUT_ITEMDATAGROUPLIST);
    // 318 item_datum_all_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_datum_all_comment, LAYOUT_ITEMDATUMALLCOMMENT);
    // 319 item_datum_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_datum_comment, LAYOUT_ITEMDATUMCOMMENT);
    // 320 item_day
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day, LAYOUT_ITEMDAY);
    // 321 item_dd_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dd_comment, LAYOUT_ITEMDDCOMMENT);
    // 322 item_dd_lear
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dd_lear, LAYOUT_ITEMDDLEAR);
    // 323 item_dd_praise
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dd_praise, LAYOUT_ITEMDDPRAISE);
    // 324 item_dd_press
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dd_press, LAYOUT_ITEMDDPRESS);
    // 325 item_dd_problem
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dd_problem, LAYOUT_ITEMDDPROBLEM);
    // 326 item_dd_product
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dd_product, LAYOUT_ITEMDDPRODUCT);
    // 327 item_dd_publish
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dd_publish, LAYOUT_ITEMDDPUBLISH);
    // 328 item_dd_reflex
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dd_reflex, LAYOUT_ITEMDDREFLEX);
    // 329 item_dd_reply
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dd_reply, LAYOUT_ITEMDDREPLY);
    // 330 item_dd_tuck
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dd_tuck, LAYOUT_ITEMDDTUCK);
    // 331 item_delivery
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery, LAYOUT_ITEMDELIVERY);
    // 332 item_demand_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_demand_comment, LAYOUT_ITEMDEMANDCOMMENT);
    // 333 item_demand_list
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_demand_list, LAYOUT_ITEMDEMANDLIST);
    // 334 item_discuss_answer
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discuss_answer, LAYOUT_ITEMDISCUSSANSWER);
    // 335 item_discuss_problem
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discuss_problem, LAYOUT_ITEMDISCUSSPROBLEM);
    // 336 item_drama
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama, LAYOUT_ITEMDRAMA);
    // 337 item_episodes
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episodes, LAYOUT_ITEMEPISODES);
    // 338 item_forum_details
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forum_details, LAYOUT_ITEMFORUMDETAILS);
    // 339 item_fourm_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fourm_comment, LAYOUT_ITEMFOURMCOMMENT);
    // 340 item_free_list
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_list, LAYOUT_ITEMFREELIST);
    // 341 item_gd_recom
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gd_recom, LAYOUT_ITEMGDRECOM);
    // 342 item_gd_sing
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gd_sing, LAYOUT_ITEMGDSING);
    // 343 item_good_all
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_all, LAYOUT_ITEMGOODALL);
    // 344 item_good_lear
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_lear, LAYOUT_ITEMGOODLEAR);
    // 345 item_good_order
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_order, LAYOUT_ITEMGOODORDER);
    // 346 item_good_publish
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_publish, LAYOUT_ITEMGOODPUBLISH);
    // 347 item_good_tuck
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_tuck, LAYOUT_ITEMGOODTUCK);
    // 348 item_home_subject
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_subject, LAYOUT_ITEMHOMESUBJECT);
    // 349 item_hot_list
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_list, LAYOUT_ITEMHOTLIST);
    // 350 item_images
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_images, LAYOUT_ITEMIMAGES);
    // 351 item_img_catch_msg
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_catch_msg, LAYOUT_ITEMIMGCATCHMSG);
    // 352 item_img_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_comment, LAYOUT_ITEMIMGCOMMENT);
    // 353 item_img_my_reflex
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_my_reflex, LAYOUT_ITEMIMGMYREFLEX);
    // 354 item_img_my_tuck
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_my_tuck, LAYOUT_ITEMIMGMYTUCK);
    // 355 item_img_press
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_press, LAYOUT_ITEMIMGPRESS);
    // 356 item_img_reply
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_reply, LAYOUT_ITEMIMGREPLY);
    // 357 item_img_text_catch
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_text_catch, LAYOUT_ITEMIMGTEXTCATCH);
    // 358 item_img_text_lear
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_text_lear, LAYOUT_ITEMIMGTEXTLEAR);
    // 359 item_imgtext_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_imgtext_comment, LAYOUT_ITEMIMGTEXTCOMMENT);
    // 360 item_job_rt
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_rt, LAYOUT_ITEMJOBRT);
    // 361 item_like_img
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_img, LAYOUT_ITEMLIKEIMG);
    // 362 item_like_means
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_means, LAYOUT_ITEMLIKEMEANS);
    // 363 item_like_means_praise
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_means_praise, LAYOUT_ITEMLIKEMEANSPRAISE);
    // 364 item_like_praise
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_praise, LAYOUT_ITEMLIKEPRAISE);
    // 365 item_like_praise_img
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_praise_img, LAYOUT_ITEMLIKEPRAISEIMG);
    // 366 item_like_video
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_video, LAYOUT_ITEMLIKEVIDEO);
    // 367 item_list_demand
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_demand, LAYOUT_ITEMLISTDEMAND);
    // 368 item_list_imgetext
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_imgetext, LAYOUT_ITEMLISTIMGETEXT);
    // 369 item_list_news
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_news, LAYOUT_ITEMLISTNEWS);
    // 370 item_logy
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logy, LAYOUT_ITEMLOGY);
    // 371 item_mall
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall, LAYOUT_ITEMMALL);
    // 372 item_mall_sub
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_sub, LAYOUT_ITEMMALLSUB);
    // 373 item_means_catch
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_means_catch, LAYOUT_ITEMMEANSCATCH);
    // 374 item_means_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_means_comment, LAYOUT_ITEMMEANSCOMMENT);
    // 375 item_means_lear
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_means_lear, LAYOUT_ITEMMEANSLEAR);
    // 376 item_means_press
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_means_press, LAYOUT_ITEMMEANSPRESS);
    // 377 item_means_reply
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_means_reply, LAYOUT_ITEMMEANSREPLY);
    // 378 item_member
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member, LAYOUT_ITEMMEMBER);
    // 379 item_member_recharge
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_recharge, LAYOUT_ITEMMEMBERRECHARGE);
    // 380 item_member_to
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_to, LAYOUT_ITEMMEMBERTO);
    // 381 item_move_all
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_move_all, LAYOUT_ITEMMOVEALL);
    // 382 item_move_lear
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_move_lear, LAYOUT_ITEMMOVELEAR);
    // 383 item_move_list
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_move_list, LAYOUT_ITEMMOVELIST);
    // 384 item_move_msg
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_move_msg, LAYOUT_ITEMMOVEMSG);
    // 385 item_move_ppt
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_move_ppt, LAYOUT_ITEMMOVEPPT);
    // 386 item_move_publish
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_move_publish, LAYOUT_ITEMMOVEPUBLISH);
    // 387 item_move_recom
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_move_recom, LAYOUT_ITEMMOVERECOM);
    // 388 item_msg
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg, LAYOUT_ITEMMSG);
    // 389 item_my_img_text
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_img_text, LAYOUT_ITEMMYIMGTEXT);
    // 390 item_my_means
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_means, LAYOUT_ITEMMYMEANS);
    // 391 item_my_means_reflex
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_means_reflex, LAYOUT_ITEMMYMEANSREFLEX);
    // 392 item_my_means_tuck
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_means_tuck, LAYOUT_ITEMMYMEANSTUCK);
    // 393 item_my_reflex
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_reflex, LAYOUT_ITEMMYREFLEX);
    // 394 item_my_sign
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_sign, LAYOUT_ITEMMYSIGN);
    // 395 item_my_tuck
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_tuck, LAYOUT_ITEMMYTUCK);
    // 396 item_my_videos
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_videos, LAYOUT_ITEMMYVIDEOS);
    // 397 item_need_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_need_comment, LAYOUT_ITEMNEEDCOMMENT);
    // 398 item_news_all_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_all_comment, LAYOUT_ITEMNEWSALLCOMMENT);
    // 399 item_news_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_comment, LAYOUT_ITEMNEWSCOMMENT);
    // 400 item_news_discuss
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_discuss, LAYOUT_ITEMNEWSDISCUSS);
    // 401 item_news_lear
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_lear, LAYOUT_ITEMNEWSLEAR);
    // 402 item_news_praise
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_praise, LAYOUT_ITEMNEWSPRAISE);
    // 403 item_news_press
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_press, LAYOUT_ITEMNEWSPRESS);
    // 404 item_news_problem
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_problem, LAYOUT_ITEMNEWSPROBLEM);
    // 405 item_news_product
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_product, LAYOUT_ITEMNEWSPRODUCT);
    // 406 item_news_publish
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_publish, LAYOUT_ITEMNEWSPUBLISH);
    // 407 item_news_reflex
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_reflex, LAYOUT_ITEMNEWSREFLEX);
    // 408 item_news_reply
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_reply, LAYOUT_ITEMNEWSREPLY);
    // 409 item_news_tuck
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_tuck, LAYOUT_ITEMNEWSTUCK);
    // 410 item_ns_list
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ns_list, LAYOUT_ITEMNSLIST);
    // 411 item_online_list
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_list, LAYOUT_ITEMONLINELIST);
    // 412 item_pra_answer
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pra_answer, LAYOUT_ITEMPRAANSWER);
    // 413 item_pra_ping
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pra_ping, LAYOUT_ITEMPRAPING);
    // 414 item_pra_problem
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pra_problem, LAYOUT_ITEMPRAPROBLEM);
    // 415 item_praise_img
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_praise_img, LAYOUT_ITEMPRAISEIMG);
    // 416 item_praise_means
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_praise_means, LAYOUT_ITEMPRAISEMEANS);
    // 417 item_praise_pin
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_praise_pin, LAYOUT_ITEMPRAISEPIN);
    // 418 item_praise_pin_img
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_praise_pin_img, LAYOUT_ITEMPRAISEPINIMG);
    // 419 item_praise_pin_means
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_praise_pin_means, LAYOUT_ITEMPRAISEPINMEANS);
    // 420 item_praise_videos
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_praise_videos, LAYOUT_ITEMPRAISEVIDEOS);
    // 421 item_press_problem
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_press_problem, LAYOUT_ITEMPRESSPROBLEM);
    // 422 item_q_answer
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_q_answer, LAYOUT_ITEMQANSWER);
    // 423 item_q_follow
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_q_follow, LAYOUT_ITEMQFOLLOW);
    // 424 item_q_my_answer
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_q_my_answer, LAYOUT_ITEMQMYANSWER);
    // 425 item_q_pose
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_q_pose, LAYOUT_ITEMQPOSE);
    // 426 item_q_scan
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_q_scan, LAYOUT_ITEMQSCAN);
    // 427 item_quest
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quest, LAYOUT_ITEMQUEST);
    // 428 item_reflex_answer
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reflex_answer, LAYOUT_ITEMREFLEXANSWER);
    // 429 item_reflex_problem
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reflex_problem, LAYOUT_ITEMREFLEXPROBLEM);
    // 430 item_reply_answer
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_answer, LAYOUT_ITEMREPLYANSWER);
    // 431 item_reply_problem
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_problem, LAYOUT_ITEMREPLYPROBLEM);
    // 432 item_report
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    // 433 item_report_child
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_child, LAYOUT_ITEMREPORTCHILD);
    // 434 item_rt_all
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rt_all, LAYOUT_ITEMRTALL);
    // 435 item_rt_catch
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rt_catch, LAYOUT_ITEMRTCATCH);
    // 436 item_rt_catch_msg
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rt_catch_msg, LAYOUT_ITEMRTCATCHMSG);
    // 437 item_rt_coll
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rt_coll, LAYOUT_ITEMRTCOLL);
    // 438 item_rt_lear
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rt_lear, LAYOUT_ITEMRTLEAR);
    // 439 item_rt_like
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rt_like, LAYOUT_ITEMRTLIKE);
    // 440 item_rt_praise
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rt_praise, LAYOUT_ITEMRTPRAISE);
    // 441 item_rt_publish
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rt_publish, LAYOUT_ITEMRTPUBLISH);
    // 442 item_rt_recom
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rt_recom, LAYOUT_ITEMRTRECOM);
    // 443 item_rt_sub
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rt_sub, LAYOUT_ITEMRTSUB);
    // 444 item_rt_tuck
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rt_tuck, LAYOUT_ITEMRTTUCK);
    // 445 item_rt_vote
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rt_vote, LAYOUT_ITEMRTVOTE);
    // 446 item_s_praise
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_s_praise, LAYOUT_ITEMSPRAISE);
    // 447 item_schedule
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule, LAYOUT_ITEMSCHEDULE);
    // 448 item_search_ask
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_ask, LAYOUT_ITEMSEARCHASK);
    // 449 item_search_data
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_data, LAYOUT_ITEMSEARCHDATA);
    // 450 item_search_demand
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_demand, LAYOUT_ITEMSEARCHDEMAND);
    // 451 item_search_good
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_good, LAYOUT_ITEMSEARCHGOOD);
    // 452 item_search_hot
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hot, LAYOUT_ITEMSEARCHHOT);
    // 453 item_search_img
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_img, LAYOUT_ITEMSEARCHIMG);
    // 454 item_search_lable
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_lable, LAYOUT_ITEMSEARCHLABLE);
    // 455 item_search_move
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_move, LAYOUT_ITEMSEARCHMOVE);
    // 456 item_search_news
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_news, LAYOUT_ITEMSEARCHNEWS);
    // 457 item_search_rt
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_rt, LAYOUT_ITEMSEARCHRT);
    // 458 item_search_sp
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_sp, LAYOUT_ITEMSEARCHSP);
    // 459 item_search_video
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_video, LAYOUT_ITEMSEARCHVIDEO);
    // 460 item_shop_cart
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_cart, LAYOUT_ITEMSHOPCART);
    // 461 item_shop_order
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_order, LAYOUT_ITEMSHOPORDER);
    // 462 item_sign
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign, LAYOUT_ITEMSIGN);
    // 463 item_sort
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort, LAYOUT_ITEMSORT);
    // 464 item_sp_all
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sp_all, LAYOUT_ITEMSPALL);
    // 465 item_sp_coll
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sp_coll, LAYOUT_ITEMSPCOLL);
    // 466 item_sp_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sp_comment, LAYOUT_ITEMSPCOMMENT);
    // 467 item_sp_goods
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sp_goods, LAYOUT_ITEMSPGOODS);
    // 468 item_sp_recom
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sp_recom, LAYOUT_ITEMSPRECOM);
    // 469 item_sp_sub
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sp_sub, LAYOUT_ITEMSPSUB);
    // 470 item_speed
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_speed, LAYOUT_ITEMSPEED);
    // 471 item_spraise_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spraise_comment, LAYOUT_ITEMSPRAISECOMMENT);
    // 472 item_sup_catch
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sup_catch, LAYOUT_ITEMSUPCATCH);
    // 473 item_sup_catch_msg
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sup_catch_msg, LAYOUT_ITEMSUPCATCHMSG);
    // 474 item_sup_lear
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sup_lear, LAYOUT_ITEMSUPLEAR);
    // 475 item_sup_press
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sup_press, LAYOUT_ITEMSUPPRESS);
    // 476 item_sup_problem
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sup_problem, LAYOUT_ITEMSUPPROBLEM);
    // 477 item_sup_product
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sup_product, LAYOUT_ITEMSUPPRODUCT);
    // 478 item_sup_publish
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sup_publish, LAYOUT_ITEMSUPPUBLISH);
    // 479 item_sup_reflex
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sup_reflex, LAYOUT_ITEMSUPREFLEX);
    // 480 item_sup_reply
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sup_reply, LAYOUT_ITEMSUPREPLY);
    // 481 item_sup_tuck
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sup_tuck, LAYOUT_ITEMSUPTUCK);
    // 482 item_system_msg
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_msg, LAYOUT_ITEMSYSTEMMSG);
    // 483 item_tab
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab, LAYOUT_ITEMTAB);
    // 484 item_tabs_img
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tabs_img, LAYOUT_ITEMTABSIMG);
    // 485 item_tib_catch
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tib_catch, LAYOUT_ITEMTIBCATCH);
    // 486 item_tib_msg
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tib_msg, LAYOUT_ITEMTIBMSG);
    // 487 item_time
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time, LAYOUT_ITEMTIME);
    // 488 item_v_catch
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_v_catch, LAYOUT_ITEMVCATCH);
    // 489 item_v_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_v_comment, LAYOUT_ITEMVCOMMENT);
    // 490 item_v_lear
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_v_lear, LAYOUT_ITEMVLEAR);
    // 491 item_v_press
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_v_press, LAYOUT_ITEMVPRESS);
    // 492 item_v_reply
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_v_reply, LAYOUT_ITEMVREPLY);
    // 493 item_video_all
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_all, LAYOUT_ITEMVIDEOALL);
    // 494 item_video_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_comment, LAYOUT_ITEMVIDEOCOMMENT);
    // 495 item_video_ppt
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_ppt, LAYOUT_ITEMVIDEOPPT);
    // 496 item_video_recom
    // 497 item_video_single
    // 498 item_video_sub
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_sub, LAYOUT_ITEMVIDEOSUB);
    // 499 item_vio_comment
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vio_comment, LAYOUT_ITEMVIOCOMMENT);
    // 500 item_zan_answer
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zan_answer, LAYOUT_ITEMZANANSWER);
    // 501 item_zan_ping
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zan_ping, LAYOUT_ITEMZANPING);
    // 502 item_zan_problem
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zan_problem, LAYOUT_ITEMZANPROBLEM);
    // 503 popu_item_look
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popu_item_look, LAYOUT_POPUITEMLOOK);
    // 504 popu_list_spec
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popu_list_spec, LAYOUT_POPULISTSPEC);
    // 505 widget_bottom_bar
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bottom_bar, LAYOUT_WIDGETBOTTOMBAR);
    // 506 widget_guide
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_guide, LAYOUT_WIDGETGUIDE);
    // 507 widget_head_good
    // 508 widget_head_video
    // 509 widget_policy
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_policy, LAYOUT_WIDGETPOLICY);
    // 510 widget_search
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_search, LAYOUT_WIDGETSEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not registered here, so null is returned and other mappers can try.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag and builds one binding class. The class name does not always
      // follow the layout name, so the case is the only place that pairs them. Every case either
      // returns or throws, so no case falls through into the next. Calling equals on the literal
      // keeps a null tag from raising a NullPointerException, and a tag for another layout or with
      // another suffix is rejected.
      switch(localizedLayoutId) {
        // 1 activity_add_address -> AddAddressBindingImpl
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.AddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        // 2 activity_address -> AddressBindingImpl
        case  LAYOUT_ACTIVITYADDRESS: {
          if ("layout/activity_address_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.AddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        // 3 activity_after_good -> AfterGoodBindingImpl
        case  LAYOUT_ACTIVITYAFTERGOOD: {
          if ("layout/activity_after_good_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.AfterGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_good is invalid. Received: " + tag);
        }
        // 4 activity_answer -> AnswerBindingImpl
        case  LAYOUT_ACTIVITYANSWER: {
          if ("layout/activity_answer_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.AnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
        }
        // 5 activity_apply_bill -> ActivityApplyBillBindingImpl
        case  LAYOUT_ACTIVITYAPPLYBILL: {
          if ("layout/activity_apply_bill_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityApplyBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_bill is invalid. Received: " + tag);
        }
        // 6 activity_article_detail -> ActivityArticleDetailBindingImpl
        case  LAYOUT_ACTIVITYARTICLEDETAIL: {
          if ("layout/activity_article_detail_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
        }
        // 7 activity_bill_details -> ActivityBillDetailsBindingImpl
        case  LAYOUT_ACTIVITYBILLDETAILS: {
          if ("layout/activity_bill_details_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityBillDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_details is invalid. Received: " + tag);
        }
        // 8 activity_bill_head -> ActivityBillHeadBindingImpl
        case  LAYOUT_ACTIVITYBILLHEAD: {
          if ("layout/activity_bill_head_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityBillHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_head is invalid. Received: " + tag);
        }
        // 9 activity_bill_invoice -> ActivityBillInvoiceBindingImpl
        case  LAYOUT_ACTIVITYBILLINVOICE: {
          if ("layout/activity_bill_invoice_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityBillInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_invoice is invalid. Received: " + tag);
        }
        // 10 activity_bind_phone -> BindPhoneBindingImpl
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.BindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        // 11 activity_buy_img_text -> BuyImgTextBindingImpl
        case  LAYOUT_ACTIVITYBUYIMGTEXT: {
          if ("layout/activity_buy_img_text_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.BuyImgTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_img_text is invalid. Received: " + tag);
        }
        // 12 activity_buy_video -> ActivityBuyVideoBindingImpl
        case  LAYOUT_ACTIVITYBUYVIDEO: {
          if ("layout/activity_buy_video_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityBuyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_video is invalid. Received: " + tag);
        }
        // 13 activity_city -> CityActivityBindingImpl
        case  LAYOUT_ACTIVITYCITY: {
          if ("layout/activity_city_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.CityActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city is invalid. Received: " + tag);
        }
        // 14 activity_company_info -> CompanyInfoBindingImpl
        case  LAYOUT_ACTIVITYCOMPANYINFO: {
          if ("layout/activity_company_info_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.CompanyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_info is invalid. Received: " + tag);
        }
        // 15 activity_compll -> ActivityCompllBindingImpl
        case  LAYOUT_ACTIVITYCOMPLL: {
          if ("layout/activity_compll_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityCompllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compll is invalid. Received: " + tag);
        }
        // 16 activity_data_datum_list -> DataDatumListBindingImpl
        case  LAYOUT_ACTIVITYDATADATUMLIST: {
          if ("layout/activity_data_datum_list_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.DataDatumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_datum_list is invalid. Received: " + tag);
        }
        // 17 activity_data_home -> HomeActivityBindingImpl
        case  LAYOUT_ACTIVITYDATAHOME: {
          if ("layout/activity_data_home_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.HomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_home is invalid. Received: " + tag);
        }
        // 18 activity_datum_details -> ActivityDatumDetailsBindingImpl
        case  LAYOUT_ACTIVITYDATUMDETAILS: {
          if ("layout/activity_datum_details_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityDatumDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_datum_details is invalid. Received: " + tag);
        }
        // 19 activity_dd_comt -> DdCommentActivityBindingImpl
        case  LAYOUT_ACTIVITYDDCOMT: {
          if ("layout/activity_dd_comt_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.DdCommentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dd_comt is invalid. Received: " + tag);
        }
        // 20 activity_dd_learhistor -> ActivityDdLearHistoryBindingImpl
        case  LAYOUT_ACTIVITYDDLEARHISTOR: {
          if ("layout/activity_dd_learhistor_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityDdLearHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dd_learhistor is invalid. Received: " + tag);
        }
        // 21 activity_dd_like -> ActivityDdLikeBindingImpl
        case  LAYOUT_ACTIVITYDDLIKE: {
          if ("layout/activity_dd_like_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityDdLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dd_like is invalid. Received: " + tag);
        }
        // 22 activity_dd_press -> ActivityDdPressBindingImpl
        case  LAYOUT_ACTIVITYDDPRESS: {
          if ("layout/activity_dd_press_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityDdPressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dd_press is invalid. Received: " + tag);
        }
        // 23 activity_dd_publish -> DdPublishBindingImpl
        case  LAYOUT_ACTIVITYDDPUBLISH: {
          if ("layout/activity_dd_publish_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.DdPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dd_publish is invalid. Received: " + tag);
        }
        // 24 activity_dd_reflex -> DdReflexBindingImpl
        case  LAYOUT_ACTIVITYDDREFLEX: {
          if ("layout/activity_dd_reflex_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.DdReflexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dd_reflex is invalid. Received: " + tag);
        }
        // 25 activity_dd_reply -> ActivityDdReplyBindingImpl
        case  LAYOUT_ACTIVITYDDREPLY: {
          if ("layout/activity_dd_reply_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityDdReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dd_reply is invalid. Received: " + tag);
        }
        // 26 activity_dd_tuck -> ActivityDdTuckBindingImpl
        case  LAYOUT_ACTIVITYDDTUCK: {
          if ("layout/activity_dd_tuck_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityDdTuckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dd_tuck is invalid. Received: " + tag);
        }
        // 27 activity_demand_details -> DemandDetailsBindingImpl
        case  LAYOUT_ACTIVITYDEMANDDETAILS: {
          if ("layout/activity_demand_details_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.DemandDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demand_details is invalid. Received: " + tag);
        }
        // 28 activity_demand_home -> DemandHomeBindingImpl
        case  LAYOUT_ACTIVITYDEMANDHOME: {
          if ("layout/activity_demand_home_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.DemandHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demand_home is invalid. Received: " + tag);
        }
        // 29 activity_demd -> DemandBindingImpl
        case  LAYOUT_ACTIVITYDEMD: {
          if ("layout/activity_demd_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.DemandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demd is invalid. Received: " + tag);
        }
        // 30 activity_flash -> PresenterItemBindingImpl
        case  LAYOUT_ACTIVITYFLASH: {
          if ("layout/activity_flash_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.PresenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flash is invalid. Received: " + tag);
        }
        // 31 activity_forum_details -> ActivityForumDetailsBindingImpl
        case  LAYOUT_ACTIVITYFORUMDETAILS: {
          if ("layout/activity_forum_details_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityForumDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forum_details is invalid. Received: " + tag);
        }
        // 32 activity_good_coll -> GoodCollActivityBindingImpl
        case  LAYOUT_ACTIVITYGOODCOLL: {
          if ("layout/activity_good_coll_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.GoodCollActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_coll is invalid. Received: " + tag);
        }
        // 33 activity_good_details -> ActivityGoodDetailsBindingImpl
        case  LAYOUT_ACTIVITYGOODDETAILS: {
          if ("layout/activity_good_details_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityGoodDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_details is invalid. Received: " + tag);
        }
        // 34 activity_good_home -> ActivityGoodHomeBindingImpl
        case  LAYOUT_ACTIVITYGOODHOME: {
          if ("layout/activity_good_home_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityGoodHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_home is invalid. Received: " + tag);
        }
        // 35 activity_good_learhistor -> ActivityGoodLearnHistoryBindingImpl
        case  LAYOUT_ACTIVITYGOODLEARHISTOR: {
          if ("layout/activity_good_learhistor_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityGoodLearnHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_learhistor is invalid. Received: " + tag);
        }
        // 36 activity_good_order -> GoodOrderBindingImpl
        case  LAYOUT_ACTIVITYGOODORDER: {
          if ("layout/activity_good_order_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.GoodOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_order is invalid. Received: " + tag);
        }
        // 37 activity_good_pay -> GoodPayBindingImpl
        case  LAYOUT_ACTIVITYGOODPAY: {
          if ("layout/activity_good_pay_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.GoodPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_pay is invalid. Received: " + tag);
        }
        // 38 activity_good_publish -> ActivityGoodPublishBindingImpl
        case  LAYOUT_ACTIVITYGOODPUBLISH: {
          if ("layout/activity_good_publish_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityGoodPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_publish is invalid. Received: " + tag);
        }
        // 39 activity_good_success -> ActivityGoodSuccessBindingImpl
        case  LAYOUT_ACTIVITYGOODSUCCESS: {
          if ("layout/activity_good_success_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityGoodSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_success is invalid. Received: " + tag);
        }
        // 40 activity_good_tuck -> GoodTuckBindingImpl
        case  LAYOUT_ACTIVITYGOODTUCK: {
          if ("layout/activity_good_tuck_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.GoodTuckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_tuck is invalid. Received: " + tag);
        }
        // 41 activity_img_comment -> ImgCommentBindingImpl
        case  LAYOUT_ACTIVITYIMGCOMMENT: {
          if ("layout/activity_img_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ImgCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_comment is invalid. Received: " + tag);
        }
        // 42 activity_img_like -> ImageLikeBindingImpl
        case  LAYOUT_ACTIVITYIMGLIKE: {
          if ("layout/activity_img_like_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ImageLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_like is invalid. Received: " + tag);
        }
        // 43 activity_img_my_reflex -> ImgMyReflexBindingImpl
        case  LAYOUT_ACTIVITYIMGMYREFLEX: {
          if ("layout/activity_img_my_reflex_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ImgMyReflexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_my_reflex is invalid. Received: " + tag);
        }
        // 44 activity_img_my_tuck -> ActivityImgMyTuckBindingImpl
        case  LAYOUT_ACTIVITYIMGMYTUCK: {
          if ("layout/activity_img_my_tuck_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityImgMyTuckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_my_tuck is invalid. Received: " + tag);
        }
        // 45 activity_img_press -> ImgPressActivityBindingImpl
        case  LAYOUT_ACTIVITYIMGPRESS: {
          if ("layout/activity_img_press_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ImgPressActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_press is invalid. Received: " + tag);
        }
        // 46 activity_img_reply -> ActivityImgReplyBindingImpl
        case  LAYOUT_ACTIVITYIMGREPLY: {
          if ("layout/activity_img_reply_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityImgReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_reply is invalid. Received: " + tag);
        }
        // 47 activity_img_text_details -> ActivityImgTextDetailsBindingImpl
        case  LAYOUT_ACTIVITYIMGTEXTDETAILS: {
          if ("layout/activity_img_text_details_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityImgTextDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_text_details is invalid. Received: " + tag);
        }
        // 48 activity_imgtext_home -> ActivityImgTextHomeBindingImpl
        case  LAYOUT_ACTIVITYIMGTEXTHOME: {
          if ("layout/activity_imgtext_home_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityImgTextHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_imgtext_home is invalid. Received: " + tag);
        }
        // 49 activity_invoice_details -> InvoiceDetailsBindingImpl
        case  LAYOUT_ACTIVITYINVOICEDETAILS: {
          if ("layout/activity_invoice_details_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.InvoiceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_details is invalid. Received: " + tag);
        }
        // 50 activity_login -> LoginBindingImpl
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // 51 activity_look_pdf -> ActivityLookPdfBindingImpl
        case  LAYOUT_ACTIVITYLOOKPDF: {
          if ("layout/activity_look_pdf_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityLookPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_pdf is invalid. Received: " + tag);
        }
        // 52 activity_look_ppt -> ActivityLookPptBindingImpl
        case  LAYOUT_ACTIVITYLOOKPPT: {
          if ("layout/activity_look_ppt_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityLookPptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_ppt is invalid. Received: " + tag);
        }
        // 53 activity_main -> MainBindingImpl
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // 54 activity_mean_buy_img -> MeanBuyImgBindingImpl
        case  LAYOUT_ACTIVITYMEANBUYIMG: {
          if ("layout/activity_mean_buy_img_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MeanBuyImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mean_buy_img is invalid. Received: " + tag);
        }
        // 55 activity_means_comment -> CommentBindingImpl
        case  LAYOUT_ACTIVITYMEANSCOMMENT: {
          if ("layout/activity_means_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.CommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_means_comment is invalid. Received: " + tag);
        }
        // 56 activity_means_like -> MeansLikeBindingImpl
        case  LAYOUT_ACTIVITYMEANSLIKE: {
          if ("layout/activity_means_like_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MeansLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_means_like is invalid. Received: " + tag);
        }
        // 57 activity_means_praise -> ActivityMeansPraiseBindingImpl
        case  LAYOUT_ACTIVITYMEANSPRAISE: {
          if ("layout/activity_means_praise_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityMeansPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_means_praise is invalid. Received: " + tag);
        }
        // 58 activity_means_press -> ActivityMeansPressBindingImpl
        case  LAYOUT_ACTIVITYMEANSPRESS: {
          if ("layout/activity_means_press_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityMeansPressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_means_press is invalid. Received: " + tag);
        }
        // 59 activity_means_reply -> ActivityMeansReplyBindingImpl
        case  LAYOUT_ACTIVITYMEANSREPLY: {
          if ("layout/activity_means_reply_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityMeansReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_means_reply is invalid. Received: " + tag);
        }
        // 60 activity_member -> ActivityMemberBindingImpl
        case  LAYOUT_ACTIVITYMEMBER: {
          if ("layout/activity_member_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
        }
        // 61 activity_member_recharge -> ActivityMemberRechargeBindingImpl
        case  LAYOUT_ACTIVITYMEMBERRECHARGE: {
          if ("layout/activity_member_recharge_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityMemberRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_recharge is invalid. Received: " + tag);
        }
        // 62 activity_mine_ask -> MineAskBindingImpl
        case  LAYOUT_ACTIVITYMINEASK: {
          if ("layout/activity_mine_ask_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MineAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_ask is invalid. Received: " + tag);
        }
        // 63 activity_mine_demand -> MineDemandBindingImpl
        case  LAYOUT_ACTIVITYMINEDEMAND: {
          if ("layout/activity_mine_demand_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MineDemandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_demand is invalid. Received: " + tag);
        }
        // 64 activity_mine_good -> ActivityMineGoodBindingImpl
        case  LAYOUT_ACTIVITYMINEGOOD: {
          if ("layout/activity_mine_good_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityMineGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_good is invalid. Received: " + tag);
        }
        // 65 activity_mine_img_text -> ActivityMineImgTextBindingImpl
        case  LAYOUT_ACTIVITYMINEIMGTEXT: {
          if ("layout/activity_mine_img_text_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityMineImgTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_img_text is invalid. Received: " + tag);
        }
        // 66 activity_mine_means -> MineMeansBindingImpl
        case  LAYOUT_ACTIVITYMINEMEANS: {
          if ("layout/activity_mine_means_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MineMeansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_means is invalid. Received: " + tag);
        }
        // 67 activity_mine_move -> MineMoveBindingImpl
        case  LAYOUT_ACTIVITYMINEMOVE: {
          if ("layout/activity_mine_move_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MineMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_move is invalid. Received: " + tag);
        }
        // 68 activity_mine_news -> MineNewsBindingImpl
        case  LAYOUT_ACTIVITYMINENEWS: {
          if ("layout/activity_mine_news_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MineNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_news is invalid. Received: " + tag);
        }
        // 69 activity_mine_recruit -> MineRecruitBindingImpl
        case  LAYOUT_ACTIVITYMINERECRUIT: {
          if ("layout/activity_mine_recruit_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MineRecruitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_recruit is invalid. Received: " + tag);
        }
        // 70 activity_mine_sp -> ActivityMineSpBindingImpl
        case  LAYOUT_ACTIVITYMINESP: {
          if ("layout/activity_mine_sp_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityMineSpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_sp is invalid. Received: " + tag);
        }
        // 71 activity_mine_video -> ActivityMineVideoBindingImpl
        case  LAYOUT_ACTIVITYMINEVIDEO: {
          if ("layout/activity_mine_video_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityMineVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_video is invalid. Received: " + tag);
        }
        // 72 activity_move_all -> no binding
        // 73 activity_move_details -> ActivityMoveDetailsBindingImpl
        case  LAYOUT_ACTIVITYMOVEDETAILS: {
          if ("layout/activity_move_details_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityMoveDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_move_details is invalid. Received: " + tag);
        }
        // 74 activity_move_home -> ActivityMoveHomeBindingImpl
        case  LAYOUT_ACTIVITYMOVEHOME: {
          if ("layout/activity_move_home_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityMoveHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_move_home is invalid. Received: " + tag);
        }
        // 75 activity_move_indent -> MoveIndentBindingImpl
        case  LAYOUT_ACTIVITYMOVEINDENT: {
          if ("layout/activity_move_indent_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MoveIndentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_move_indent is invalid. Received: " + tag);
        }
        // 76 activity_move_learhistor -> MoveLearnHistoryBindingImpl
        case  LAYOUT_ACTIVITYMOVELEARHISTOR: {
          if ("layout/activity_move_learhistor_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MoveLearnHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_move_learhistor is invalid. Received: " + tag);
        }
        // 77 activity_move_msg -> ActivityMoveMsgBindingImpl
        case  LAYOUT_ACTIVITYMOVEMSG: {
          if ("layout/activity_move_msg_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityMoveMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_move_msg is invalid. Received: " + tag);
        }
        // 78 activity_move_order -> ActivityMoveOrderBindingImpl
        case  LAYOUT_ACTIVITYMOVEORDER: {
          if ("layout/activity_move_order_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityMoveOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_move_order is invalid. Received: " + tag);
        }
        // 79 activity_move_publish -> MovePublishBindingImpl
        case  LAYOUT_ACTIVITYMOVEPUBLISH: {
          if ("layout/activity_move_publish_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MovePublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_move_publish is invalid. Received: " + tag);
        }
        // 80 activity_move_sign -> MoveSignBindingImpl
        case  LAYOUT_ACTIVITYMOVESIGN: {
          if ("layout/activity_move_sign_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MoveSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_move_sign is invalid. Received: " + tag);
        }
        // 81 activity_msg -> MessageListBindingImpl
        case  LAYOUT_ACTIVITYMSG: {
          if ("layout/activity_msg_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
        }
        // 82 activity_my_catch -> MyCatchBindingImpl
        case  LAYOUT_ACTIVITYMYCATCH: {
          if ("layout/activity_my_catch_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MyCatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_catch is invalid. Received: " + tag);
        }
        // 83 activity_my_img_catch -> ActivityMyImgCatchBindingImpl
        case  LAYOUT_ACTIVITYMYIMGCATCH: {
          if ("layout/activity_my_img_catch_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityMyImgCatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_img_catch is invalid. Received: " + tag);
        }
        // 84 activity_my_img_learhistor -> ActivityMyImgLearhistorBindingImpl
        case  LAYOUT_ACTIVITYMYIMGLEARHISTOR: {
          if ("layout/activity_my_img_learhistor_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityMyImgLearhistorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_img_learhistor is invalid. Received: " + tag);
        }
        // 85 activity_my_info -> ActivityMyInfoBindingImpl
        case  LAYOUT_ACTIVITYMYINFO: {
          if ("layout/activity_my_info_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
        }
        // 86 activity_my_learhistor -> MyLearnHistoryBindingImpl
        case  LAYOUT_ACTIVITYMYLEARHISTOR: {
          if ("layout/activity_my_learhistor_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MyLearnHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_learhistor is invalid. Received: " + tag);
        }
        // 87 activity_my_means_catch -> ActivityMyMeansCatchBindingImpl
        case  LAYOUT_ACTIVITYMYMEANSCATCH: {
          if ("layout/activity_my_means_catch_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityMyMeansCatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_means_catch is invalid. Received: " + tag);
        }
        // 88 activity_my_means_learhistor -> MyMeansLearnHistoryBindingImpl
        case  LAYOUT_ACTIVITYMYMEANSLEARHISTOR: {
          if ("layout/activity_my_means_learhistor_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MyMeansLearnHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_means_learhistor is invalid. Received: " + tag);
        }
        // 89 activity_my_means_reflex -> MyMeansReflexBindingImpl
        case  LAYOUT_ACTIVITYMYMEANSREFLEX: {
          if ("layout/activity_my_means_reflex_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MyMeansReflexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_means_reflex is invalid. Received: " + tag);
        }
        // 90 activity_my_means_tuck -> ActivityMyMeansTuckBindingImpl
        case  LAYOUT_ACTIVITYMYMEANSTUCK: {
          if ("layout/activity_my_means_tuck_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityMyMeansTuckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_means_tuck is invalid. Received: " + tag);
        }
        // 91 activity_my_publish -> ActivityMyPublishBindingImpl
        case  LAYOUT_ACTIVITYMYPUBLISH: {
          if ("layout/activity_my_publish_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityMyPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_publish is invalid. Received: " + tag);
        }
        // 92 activity_my_reflex -> MyReflexBindingImpl
        case  LAYOUT_ACTIVITYMYREFLEX: {
          if ("layout/activity_my_reflex_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MyReflexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_reflex is invalid. Received: " + tag);
        }
        // 93 activity_my_tuck -> MyTuckBindingImpl
        case  LAYOUT_ACTIVITYMYTUCK: {
          if ("layout/activity_my_tuck_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MyTuckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_tuck is invalid. Received: " + tag);
        }
        // 94 activity_my_update -> UpdateBindingImpl
        case  LAYOUT_ACTIVITYMYUPDATE: {
          if ("layout/activity_my_update_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.UpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_update is invalid. Received: " + tag);
        }
        // 95 activity_news_comt -> NewsComtBindingImpl
        case  LAYOUT_ACTIVITYNEWSCOMT: {
          if ("layout/activity_news_comt_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.NewsComtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_comt is invalid. Received: " + tag);
        }
        // 96 activity_news_details -> ActivityNewsDetailsBindingImpl
        case  LAYOUT_ACTIVITYNEWSDETAILS: {
          if ("layout/activity_news_details_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityNewsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_details is invalid. Received: " + tag);
        }
        // 97 activity_news_home -> ActivityNewsHomeBindingImpl
        case  LAYOUT_ACTIVITYNEWSHOME: {
          if ("layout/activity_news_home_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityNewsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_home is invalid. Received: " + tag);
        }
        // 98 activity_news_learhistor -> ActivityNewsHistoryBindingImpl
        case  LAYOUT_ACTIVITYNEWSLEARHISTOR: {
          if ("layout/activity_news_learhistor_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityNewsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_learhistor is invalid. Received: " + tag);
        }
        // 99 activity_news_like -> NewsLikeBindingImpl
        case  LAYOUT_ACTIVITYNEWSLIKE: {
          if ("layout/activity_news_like_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.NewsLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_like is invalid. Received: " + tag);
        }
        // 100 activity_news_list -> ActivityNewsListBindingImpl
        case  LAYOUT_ACTIVITYNEWSLIST: {
          if ("layout/activity_news_list_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
        }
        // 101 activity_news_press -> NewsPressBindingImpl
        case  LAYOUT_ACTIVITYNEWSPRESS: {
          if ("layout/activity_news_press_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.NewsPressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_press is invalid. Received: " + tag);
        }
        // 102 activity_news_publish -> NewsPublishBindingImpl
        case  LAYOUT_ACTIVITYNEWSPUBLISH: {
          if ("layout/activity_news_publish_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.NewsPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_publish is invalid. Received: " + tag);
        }
        // 103 activity_news_reflex -> ActivityNewsReflexBindingImpl
        case  LAYOUT_ACTIVITYNEWSREFLEX: {
          if ("layout/activity_news_reflex_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityNewsReflexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_reflex is invalid. Received: " + tag);
        }
        // 104 activity_news_reply -> ActivityNewsReplyBindingImpl
        case  LAYOUT_ACTIVITYNEWSREPLY: {
          if ("layout/activity_news_reply_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityNewsReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_reply is invalid. Received: " + tag);
        }
        // 105 activity_news_tuck -> NewsTuckBindingImpl
        case  LAYOUT_ACTIVITYNEWSTUCK: {
          if ("layout/activity_news_tuck_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.NewsTuckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_tuck is invalid. Received: " + tag);
        }
        // 106 activity_now_sign -> NowSignBindingImpl
        case  LAYOUT_ACTIVITYNOWSIGN: {
          if ("layout/activity_now_sign_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.NowSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_now_sign is invalid. Received: " + tag);
        }
        // 107 activity_online_details -> OnlineDetailsBindingImpl
        case  LAYOUT_ACTIVITYONLINEDETAILS: {
          if ("layout/activity_online_details_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.OnlineDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_details is invalid. Received: " + tag);
        }
        // 108 activity_order_details -> OrderDetailsBindingImpl
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.OrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        // 109 activity_pay -> ActivityPayBindingImpl
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        // 110 activity_pay_success -> ActivityPaySuccessBindingImpl
        case  LAYOUT_ACTIVITYPAYSUCCESS: {
          if ("layout/activity_pay_success_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
        }
        // 111 activity_place_order -> ActivityPlaceOrderBindingImpl
        case  LAYOUT_ACTIVITYPLACEORDER: {
          if ("layout/activity_place_order_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityPlaceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_place_order is invalid. Received: " + tag);
        }
        // 112 activity_pub_answer -> PubAnswerBindingImpl
        case  LAYOUT_ACTIVITYPUBANSWER: {
          if ("layout/activity_pub_answer_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.PubAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pub_answer is invalid. Received: " + tag);
        }
        // 113 activity_pub_issues -> PubIssuesBindingImpl
        case  LAYOUT_ACTIVITYPUBISSUES: {
          if ("layout/activity_pub_issues_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.PubIssuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pub_issues is invalid. Received: " + tag);
        }
        // 114 activity_publish_artic -> PublishArticleBindingImpl
        case  LAYOUT_ACTIVITYPUBLISHARTIC: {
          if ("layout/activity_publish_artic_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.PublishArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_artic is invalid. Received: " + tag);
        }
        // 115 activity_publish_data -> PublishDataBindingImpl
        case  LAYOUT_ACTIVITYPUBLISHDATA: {
          if ("layout/activity_publish_data_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.PublishDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_data is invalid. Received: " + tag);
        }
        // 116 activity_publish_video -> ActivityPublishVideoBindingImpl
        case  LAYOUT_ACTIVITYPUBLISHVIDEO: {
          if ("layout/activity_publish_video_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityPublishVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_video is invalid. Received: " + tag);
        }
        // 117 activity_q_answer -> ActivityQAnswerBindingImpl
        case  LAYOUT_ACTIVITYQANSWER: {
          if ("layout/activity_q_answer_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityQAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_answer is invalid. Received: " + tag);
        }
        // 118 activity_q_comment_my -> QCommentMyBindingImpl
        case  LAYOUT_ACTIVITYQCOMMENTMY: {
          if ("layout/activity_q_comment_my_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.QCommentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_comment_my is invalid. Received: " + tag);
        }
        // 119 activity_q_follow -> QFollowBindingImpl
        case  LAYOUT_ACTIVITYQFOLLOW: {
          if ("layout/activity_q_follow_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.QFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_follow is invalid. Received: " + tag);
        }
        // 120 activity_q_my_answer -> MyAnswerBindingImpl
        case  LAYOUT_ACTIVITYQMYANSWER: {
          if ("layout/activity_q_my_answer_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MyAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_my_answer is invalid. Received: " + tag);
        }
        // 121 activity_q_pose -> QPoseBindingImpl
        case  LAYOUT_ACTIVITYQPOSE: {
          if ("layout/activity_q_pose_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.QPoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_pose is invalid. Received: " + tag);
        }
        // 122 activity_q_praise -> ActivityQPraiseBindingImpl
        case  LAYOUT_ACTIVITYQPRAISE: {
          if ("layout/activity_q_praise_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityQPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_praise is invalid. Received: " + tag);
        }
        // 123 activity_q_regard -> ActivityQRegardBindingImpl
        case  LAYOUT_ACTIVITYQREGARD: {
          if ("layout/activity_q_regard_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityQRegardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_regard is invalid. Received: " + tag);
        }
        // 124 activity_q_reply_my -> ActivityQReplyMyBindingImpl
        case  LAYOUT_ACTIVITYQREPLYMY: {
          if ("layout/activity_q_reply_my_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityQReplyMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_reply_my is invalid. Received: " + tag);
        }
        // 125 activity_q_scan -> QScanBindingImpl
        case  LAYOUT_ACTIVITYQSCAN: {
          if ("layout/activity_q_scan_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.QScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_scan is invalid. Received: " + tag);
        }
        // 126 activity_recruit_details -> RecruitDetailsBindingImpl
        case  LAYOUT_ACTIVITYRECRUITDETAILS: {
          if ("layout/activity_recruit_details_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.RecruitDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recruit_details is invalid. Received: " + tag);
        }
        // 127 activity_recruit_home -> RecruitHomeBindingImpl
        case  LAYOUT_ACTIVITYRECRUITHOME: {
          if ("layout/activity_recruit_home_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.RecruitHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recruit_home is invalid. Received: " + tag);
        }
        // 128 activity_refund -> RefundBindingImpl
        case  LAYOUT_ACTIVITYREFUND: {
          if ("layout/activity_refund_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.RefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
        }
        // 129 activity_refund_details -> ActivityRefundDetailsBindingImpl
        case  LAYOUT_ACTIVITYREFUNDDETAILS: {
          if ("layout/activity_refund_details_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityRefundDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_details is invalid. Received: " + tag);
        }
        // 130 activity_register -> ActivityRegisterBindingImpl
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        // 131 activity_report -> ReportBindingImpl
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        // 132 activity_report_success -> ReportSuccessBindingImpl
        case  LAYOUT_ACTIVITYREPORTSUCCESS: {
          if ("layout/activity_report_success_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ReportSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_success is invalid. Received: " + tag);
        }
        // 133 activity_resume_details -> ResumeDetailsBindingImpl
        case  LAYOUT_ACTIVITYRESUMEDETAILS: {
          if ("layout/activity_resume_details_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ResumeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resume_details is invalid. Received: " + tag);
        }
        // 134 activity_rt_catch -> RtCatchBindingImpl
        case  LAYOUT_ACTIVITYRTCATCH: {
          if ("layout/activity_rt_catch_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.RtCatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rt_catch is invalid. Received: " + tag);
        }
        // 135 activity_rt_coll -> ActivityRtCollBindingImpl
        case  LAYOUT_ACTIVITYRTCOLL: {
          if ("layout/activity_rt_coll_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityRtCollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rt_coll is invalid. Received: " + tag);
        }
        // 136 activity_rt_job -> ActivityRtJobBindingImpl
        case  LAYOUT_ACTIVITYRTJOB: {
          if ("layout/activity_rt_job_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityRtJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rt_job is invalid. Received: " + tag);
        }
        // 137 activity_rt_learhistor -> ActivityRtLearhistorBindingImpl
        case  LAYOUT_ACTIVITYRTLEARHISTOR: {
          if ("layout/activity_rt_learhistor_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityRtLearhistorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rt_learhistor is invalid. Received: " + tag);
        }
        // 138 activity_rt_like -> RtLikeBindingImpl
        case  LAYOUT_ACTIVITYRTLIKE: {
          if ("layout/activity_rt_like_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.RtLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rt_like is invalid. Received: " + tag);
        }
        // 139 activity_rt_praise -> RtPraiseBindingImpl
        case  LAYOUT_ACTIVITYRTPRAISE: {
          if ("layout/activity_rt_praise_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.RtPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rt_praise is invalid. Received: " + tag);
        }
        // 140 activity_rt_publish -> RtPublishBindingImpl
        case  LAYOUT_ACTIVITYRTPUBLISH: {
          if ("layout/activity_rt_publish_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.RtPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rt_publish is invalid. Received: " + tag);
        }
        // 141 activity_rt_tuck -> RtTuckBindingImpl
        case  LAYOUT_ACTIVITYRTTUCK: {
          if ("layout/activity_rt_tuck_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.RtTuckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rt_tuck is invalid. Received: " + tag);
        }
        // 142 activity_rt_vote -> ActivityRtVoteBindingImpl
        case  LAYOUT_ACTIVITYRTVOTE: {
          if ("layout/activity_rt_vote_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityRtVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rt_vote is invalid. Received: " + tag);
        }
        // 143 activity_scanner -> ActivityScannerBindingImpl
        case  LAYOUT_ACTIVITYSCANNER: {
          if ("layout/activity_scanner_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
        // 144 activity_search_all -> SearchAllBindingImpl
        case  LAYOUT_ACTIVITYSEARCHALL: {
          if ("layout/activity_search_all_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SearchAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_all is invalid. Received: " + tag);
        }
        // 145 activity_search_ask -> SearchAskBindingImpl
        case  LAYOUT_ACTIVITYSEARCHASK: {
          if ("layout/activity_search_ask_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SearchAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_ask is invalid. Received: " + tag);
        }
        // 146 activity_search_data -> SearchDataBindingImpl
        case  LAYOUT_ACTIVITYSEARCHDATA: {
          if ("layout/activity_search_data_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SearchDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_data is invalid. Received: " + tag);
        }
        // 147 activity_search_demand -> SearchDemandBindingImpl
        case  LAYOUT_ACTIVITYSEARCHDEMAND: {
          if ("layout/activity_search_demand_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SearchDemandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_demand is invalid. Received: " + tag);
        }
        // 148 activity_search_good -> ActivitySearchGoodBindingImpl
        case  LAYOUT_ACTIVITYSEARCHGOOD: {
          if ("layout/activity_search_good_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivitySearchGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_good is invalid. Received: " + tag);
        }
        // 149 activity_search_img -> ActivitySearchImgBindingImpl
        case  LAYOUT_ACTIVITYSEARCHIMG: {
          if ("layout/activity_search_img_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivitySearchImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_img is invalid. Received: " + tag);
        }
        // 150 activity_search_move -> ActivitySearchMoveBindingImpl
        case  LAYOUT_ACTIVITYSEARCHMOVE: {
          if ("layout/activity_search_move_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivitySearchMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_move is invalid. Received: " + tag);
        }
        // 151 activity_search_news -> SearchNewsBindingImpl
        case  LAYOUT_ACTIVITYSEARCHNEWS: {
          if ("layout/activity_search_news_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SearchNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_news is invalid. Received: " + tag);
        }
        // 152 activity_search_rt -> SearchRtBindingImpl
        case  LAYOUT_ACTIVITYSEARCHRT: {
          if ("layout/activity_search_rt_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SearchRtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_rt is invalid. Received: " + tag);
        }
        // 153 activity_search_sp -> SearchSpBindingImpl
        case  LAYOUT_ACTIVITYSEARCHSP: {
          if ("layout/activity_search_sp_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SearchSpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_sp is invalid. Received: " + tag);
        }
        // 154 activity_search_video -> SearchVideoBindingImpl
        case  LAYOUT_ACTIVITYSEARCHVIDEO: {
          if ("layout/activity_search_video_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SearchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_video is invalid. Received: " + tag);
        }
        // 155 activity_setting -> ActivitySettingBindingImpl
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // 156 activity_shop_cart -> ActivityShopCartBindingImpl
        case  LAYOUT_ACTIVITYSHOPCART: {
          if ("layout/activity_shop_cart_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityShopCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_cart is invalid. Received: " + tag);
        }
        // 157 activity_sign -> SignBindingImpl
        case  LAYOUT_ACTIVITYSIGN: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        // 158 activity_sp_coll -> SpCollBindingImpl
        case  LAYOUT_ACTIVITYSPCOLL: {
          if ("layout/activity_sp_coll_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SpCollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sp_coll is invalid. Received: " + tag);
        }
        // 159 activity_sp_comt -> SpComtBindingImpl
        case  LAYOUT_ACTIVITYSPCOMT: {
          if ("layout/activity_sp_comt_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SpComtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sp_comt is invalid. Received: " + tag);
        }
        // 160 activity_sp_details -> SpDetailsBindingImpl
        case  LAYOUT_ACTIVITYSPDETAILS: {
          if ("layout/activity_sp_details_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SpDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sp_details is invalid. Received: " + tag);
        }
        // 161 activity_sp_home -> ActivitySpHomeBindingImpl
        case  LAYOUT_ACTIVITYSPHOME: {
          if ("layout/activity_sp_home_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivitySpHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sp_home is invalid. Received: " + tag);
        }
        // 162 activity_sp_list -> ActivitySpListBindingImpl
        case  LAYOUT_ACTIVITYSPLIST: {
          if ("layout/activity_sp_list_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivitySpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sp_list is invalid. Received: " + tag);
        }
        // 163 activity_splash -> ActivitySplashBindingImpl
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // 164 activity_sup_catch -> SupCatchBindingImpl
        case  LAYOUT_ACTIVITYSUPCATCH: {
          if ("layout/activity_sup_catch_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SupCatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sup_catch is invalid. Received: " + tag);
        }
        // 165 activity_sup_learhistor -> SupLearHistoryBindingImpl
        case  LAYOUT_ACTIVITYSUPLEARHISTOR: {
          if ("layout/activity_sup_learhistor_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SupLearHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sup_learhistor is invalid. Received: " + tag);
        }
        // 166 activity_sup_press -> SupPressBindingImpl
        case  LAYOUT_ACTIVITYSUPPRESS: {
          if ("layout/activity_sup_press_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SupPressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sup_press is invalid. Received: " + tag);
        }
        // 167 activity_sup_publish -> ActivitySupPublishBindingImpl
        case  LAYOUT_ACTIVITYSUPPUBLISH: {
          if ("layout/activity_sup_publish_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivitySupPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sup_publish is invalid. Received: " + tag);
        }
        // 168 activity_sup_reflex -> ActivitySupReflexBindingImpl
        case  LAYOUT_ACTIVITYSUPREFLEX: {
          if ("layout/activity_sup_reflex_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivitySupReflexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sup_reflex is invalid. Received: " + tag);
        }
        // 169 activity_sup_reply -> ActivitySupReplyBindingImpl
        case  LAYOUT_ACTIVITYSUPREPLY: {
          if ("layout/activity_sup_reply_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivitySupReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sup_reply is invalid. Received: " + tag);
        }
        // 170 activity_sup_tuck -> SupTuckBindingImpl
        case  LAYOUT_ACTIVITYSUPTUCK: {
          if ("layout/activity_sup_tuck_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SupTuckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sup_tuck is invalid. Received: " + tag);
        }
        // 171 activity_system_msg -> SystemMsgBindingImpl
        case  LAYOUT_ACTIVITYSYSTEMMSG: {
          if ("layout/activity_system_msg_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SystemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_msg is invalid. Received: " + tag);
        }
        // 172 activity_test -> VodPlayerBindingImpl
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.VodPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        // 173 activity_ticket_details -> TicketDetailsBindingImpl
        case  LAYOUT_ACTIVITYTICKETDETAILS: {
          if ("layout/activity_ticket_details_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.TicketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_details is invalid. Received: " + tag);
        }
        // 174 activity_up_notes -> ActivityUpNotesBindingImpl
        case  LAYOUT_ACTIVITYUPNOTES: {
          if ("layout/activity_up_notes_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityUpNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_up_notes is invalid. Received: " + tag);
        }
        // 175 activity_v_comment -> ActivityVCommentBindingImpl
        case  LAYOUT_ACTIVITYVCOMMENT: {
          if ("layout/activity_v_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityVCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_v_comment is invalid. Received: " + tag);
        }
        // 176 activity_v_like_me -> ActivityVLikeMeBindingImpl
        case  LAYOUT_ACTIVITYVLIKEME: {
          if ("layout/activity_v_like_me_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityVLikeMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_v_like_me is invalid. Received: " + tag);
        }
        // 177 activity_v_praise -> VPraiseBindingImpl
        case  LAYOUT_ACTIVITYVPRAISE: {
          if ("layout/activity_v_praise_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.VPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_v_praise is invalid. Received: " + tag);
        }
        // 178 activity_v_press -> VPressBindingImpl
        case  LAYOUT_ACTIVITYVPRESS: {
          if ("layout/activity_v_press_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.VPressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_v_press is invalid. Received: " + tag);
        }
        // 179 activity_v_reply -> VReplyBindingImpl
        case  LAYOUT_ACTIVITYVREPLY: {
          if ("layout/activity_v_reply_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.VReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_v_reply is invalid. Received: " + tag);
        }
        // 180 activity_video_details -> ActivityVideoDetailsBindingImpl
        case  LAYOUT_ACTIVITYVIDEODETAILS: {
          if ("layout/activity_video_details_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
        }
        // 181 activity_video_home -> ActivityVideoHomeBindingImpl
        case  LAYOUT_ACTIVITYVIDEOHOME: {
          if ("layout/activity_video_home_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityVideoHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_home is invalid. Received: " + tag);
        }
        // 182 activity_web -> ActivityWebBindingImpl
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // 183 activity_webview -> WebViewBindingImpl
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // 184 activity_zip_details -> ZipDetailsBindingImpl
        case  LAYOUT_ACTIVITYZIPDETAILS: {
          if ("layout/activity_zip_details_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ZipDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zip_details is invalid. Received: " + tag);
        }
        // 185 fragment_answer_problem -> AnswerProblemBindingImpl
        case  LAYOUT_FRAGMENTANSWERPROBLEM: {
          if ("layout/fragment_answer_problem_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.AnswerProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer_problem is invalid. Received: " + tag);
        }
        // 186 fragment_artic_comment -> ArticCommentBindingImpl
        case  LAYOUT_FRAGMENTARTICCOMMENT: {
          if ("layout/fragment_artic_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ArticCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artic_comment is invalid. Received: " + tag);
        }
        // 187 fragment_carry_list -> FragmentCarryListBindingImpl
        case  LAYOUT_FRAGMENTCARRYLIST: {
          if ("layout/fragment_carry_list_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentCarryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carry_list is invalid. Received: " + tag);
        }
        // 188 fragment_catch_means_msg -> FragmentCatchMeansMsgBindingImpl
        case  LAYOUT_FRAGMENTCATCHMEANSMSG: {
          if ("layout/fragment_catch_means_msg_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentCatchMeansMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catch_means_msg is invalid. Received: " + tag);
        }
        // 189 fragment_catch_msg -> FragmentCatchMsgBindingImpl
        case  LAYOUT_FRAGMENTCATCHMSG: {
          if ("layout/fragment_catch_msg_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentCatchMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catch_msg is invalid. Received: " + tag);
        }
        // 190 fragment_data_all -> DataAllBindingImpl
        case  LAYOUT_FRAGMENTDATAALL: {
          if ("layout/fragment_data_all_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.DataAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_all is invalid. Received: " + tag);
        }
        // 191 fragment_data_recom -> DataRecomBindingImpl
        case  LAYOUT_FRAGMENTDATARECOM: {
          if ("layout/fragment_data_recom_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.DataRecomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_recom is invalid. Received: " + tag);
        }
        // 192 fragment_datum_comment -> DatumCommentBindingImpl
        case  LAYOUT_FRAGMENTDATUMCOMMENT: {
          if ("layout/fragment_datum_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.DatumCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_datum_comment is invalid. Received: " + tag);
        }
        // 193 fragment_dd_comment -> FragmentDdCommentBindingImpl
        case  LAYOUT_FRAGMENTDDCOMMENT: {
          if ("layout/fragment_dd_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentDdCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dd_comment is invalid. Received: " + tag);
        }
        // 194 fragment_dd_praise -> FragmentDdPraiseBindingImpl
        case  LAYOUT_FRAGMENTDDPRAISE: {
          if ("layout/fragment_dd_praise_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentDdPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dd_praise is invalid. Received: " + tag);
        }
        // 195 fragment_dd_problem -> FragmentDdProblemBindingImpl
        case  LAYOUT_FRAGMENTDDPROBLEM: {
          if ("layout/fragment_dd_problem_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentDdProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dd_problem is invalid. Received: " + tag);
        }
        // 196 fragment_dd_product -> DdProductBindingImpl
        case  LAYOUT_FRAGMENTDDPRODUCT: {
          if ("layout/fragment_dd_product_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.DdProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dd_product is invalid. Received: " + tag);
        }
        // 197 fragment_demand_list -> DemandListBindingImpl
        case  LAYOUT_FRAGMENTDEMANDLIST: {
          if ("layout/fragment_demand_list_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.DemandListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_demand_list is invalid. Received: " + tag);
        }
        // 198 fragment_discuss_answer -> DiscussAnswerBindingImpl
        case  LAYOUT_FRAGMENTDISCUSSANSWER: {
          if ("layout/fragment_discuss_answer_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.DiscussAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discuss_answer is invalid. Received: " + tag);
        }
        // 199 fragment_discuss_problem -> DiscussProblemBindingImpl
        case  LAYOUT_FRAGMENTDISCUSSPROBLEM: {
          if ("layout/fragment_discuss_problem_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.DiscussProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discuss_problem is invalid. Received: " + tag);
        }
        // 200 fragment_empoly_dialog -> FragmentEmpolyDialogBindingImpl
        case  LAYOUT_FRAGMENTEMPOLYDIALOG: {
          if ("layout/fragment_empoly_dialog_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentEmpolyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empoly_dialog is invalid. Received: " + tag);
        }
        // 201 fragment_fourm_comment -> FragmentFourmCommentBindingImpl
        case  LAYOUT_FRAGMENTFOURMCOMMENT: {
          if ("layout/fragment_fourm_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentFourmCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fourm_comment is invalid. Received: " + tag);
        }
        // 202 fragment_free_list -> FragmentFreeListBindingImpl
        case  LAYOUT_FRAGMENTFREELIST: {
          if ("layout/fragment_free_list_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentFreeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_list is invalid. Received: " + tag);
        }
        // 203 fragment_gd_all -> GdAllBindingImpl
        case  LAYOUT_FRAGMENTGDALL: {
          if ("layout/fragment_gd_all_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.GdAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gd_all is invalid. Received: " + tag);
        }
        // 204 fragment_gd_recom -> GdRecomBindingImpl
        case  LAYOUT_FRAGMENTGDRECOM: {
          if ("layout/fragment_gd_recom_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.GdRecomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gd_recom is invalid. Received: " + tag);
        }
        // 205 fragment_good_all -> GoodAllBindingImpl
        case  LAYOUT_FRAGMENTGOODALL: {
          if ("layout/fragment_good_all_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.GoodAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_good_all is invalid. Received: " + tag);
        }
        // 206 fragment_good_head -> FragmentGoodHeadBindingImpl
        case  LAYOUT_FRAGMENTGOODHEAD: {
          if ("layout/fragment_good_head_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentGoodHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_good_head is invalid. Received: " + tag);
        }
        // 207 fragment_home -> FragmentHomeBindingImpl
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // 208 fragment_hot -> FragmentHotBindingImpl
        case  LAYOUT_FRAGMENTHOT: {
          if ("layout/fragment_hot_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot is invalid. Received: " + tag);
        }
        // 209 fragment_hot_list -> HotListBindingImpl
        case  LAYOUT_FRAGMENTHOTLIST: {
          if ("layout/fragment_hot_list_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.HotListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_list is invalid. Received: " + tag);
        }
        // 210 fragment_img_catch -> FragmentImgCatchBindingImpl
        case  LAYOUT_FRAGMENTIMGCATCH: {
          if ("layout/fragment_img_catch_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentImgCatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_img_catch is invalid. Received: " + tag);
        }
        // 211 fragment_img_catch_msg -> ImgCatchMsgBindingImpl
        case  LAYOUT_FRAGMENTIMGCATCHMSG: {
          if ("layout/fragment_img_catch_msg_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ImgCatchMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_img_catch_msg is invalid. Received: " + tag);
        }
        // 212 fragment_imgtext_all -> ImgTextAllBindingImpl
        case  LAYOUT_FRAGMENTIMGTEXTALL: {
          if ("layout/fragment_imgtext_all_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ImgTextAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_imgtext_all is invalid. Received: " + tag);
        }
        // 213 fragment_imgtext_recom -> FragmentImgtextRecomBindingImpl
        case  LAYOUT_FRAGMENTIMGTEXTRECOM: {
          if ("layout/fragment_imgtext_recom_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentImgtextRecomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_imgtext_recom is invalid. Received: " + tag);
        }
        // 214 fragment_like_means_praise -> FragmentLikeMeansPraiseBindingImpl
        case  LAYOUT_FRAGMENTLIKEMEANSPRAISE: {
          if ("layout/fragment_like_means_praise_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentLikeMeansPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_like_means_praise is invalid. Received: " + tag);
        }
        // 215 fragment_like_praise -> FragmentLikePraiseBindingImpl
        case  LAYOUT_FRAGMENTLIKEPRAISE: {
          if ("layout/fragment_like_praise_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentLikePraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_like_praise is invalid. Received: " + tag);
        }
        // 216 fragment_like_praise_img -> LikePraiseImgBindingImpl
        case  LAYOUT_FRAGMENTLIKEPRAISEIMG: {
          if ("layout/fragment_like_praise_img_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.LikePraiseImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_like_praise_img is invalid. Received: " + tag);
        }
        // 217 fragment_likeme_img -> LikemeImgBindingImpl
        case  LAYOUT_FRAGMENTLIKEMEIMG: {
          if ("layout/fragment_likeme_img_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.LikemeImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_likeme_img is invalid. Received: " + tag);
        }
        // 218 fragment_likeme_means -> LikeMeMeansBindingImpl
        case  LAYOUT_FRAGMENTLIKEMEMEANS: {
          if ("layout/fragment_likeme_means_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.LikeMeMeansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_likeme_means is invalid. Received: " + tag);
        }
        // 219 fragment_likeme_video -> FragmentLikeMeVideoBindingImpl
        case  LAYOUT_FRAGMENTLIKEMEVIDEO: {
          if ("layout/fragment_likeme_video_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentLikeMeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_likeme_video is invalid. Received: " + tag);
        }
        // 220 fragment_look_answer -> FragmentLookAnswerBindingImpl
        case  LAYOUT_FRAGMENTLOOKANSWER: {
          if ("layout/fragment_look_answer_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentLookAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_look_answer is invalid. Received: " + tag);
        }
        // 221 fragment_look_company -> FragmentLookCompanyBindingImpl
        case  LAYOUT_FRAGMENTLOOKCOMPANY: {
          if ("layout/fragment_look_company_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentLookCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_look_company is invalid. Received: " + tag);
        }
        // 222 fragment_means_catch -> MeansCatchBindingImpl
        case  LAYOUT_FRAGMENTMEANSCATCH: {
          if ("layout/fragment_means_catch_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MeansCatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_means_catch is invalid. Received: " + tag);
        }
        // 223 fragment_mine -> FragmentMineBindingImpl
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // 224 fragment_move_allto -> MoveAllToBindingImpl
        case  LAYOUT_FRAGMENTMOVEALLTO: {
          if ("layout/fragment_move_allto_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MoveAllToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_move_allto is invalid. Received: " + tag);
        }
        // 225 fragment_move_list -> MoveListBindingImpl
        case  LAYOUT_FRAGMENTMOVELIST: {
          if ("layout/fragment_move_list_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MoveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_move_list is invalid. Received: " + tag);
        }
        // 226 fragment_move_recom -> FragmentMoveRecomBindingImpl
        case  LAYOUT_FRAGMENTMOVERECOM: {
          if ("layout/fragment_move_recom_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentMoveRecomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_move_recom is invalid. Received: " + tag);
        }
        // 227 fragment_my_img_text -> FragmentMyImgTextBindingImpl
        case  LAYOUT_FRAGMENTMYIMGTEXT: {
          if ("layout/fragment_my_img_text_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentMyImgTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_img_text is invalid. Received: " + tag);
        }
        // 228 fragment_my_means -> FragmentMyMeansBindingImpl
        case  LAYOUT_FRAGMENTMYMEANS: {
          if ("layout/fragment_my_means_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentMyMeansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_means is invalid. Received: " + tag);
        }
        // 229 fragment_my_sign -> MySignBindingImpl
        case  LAYOUT_FRAGMENTMYSIGN: {
          if ("layout/fragment_my_sign_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_sign is invalid. Received: " + tag);
        }
        // 230 fragment_my_videos -> MyVideosBindingImpl
        case  LAYOUT_FRAGMENTMYVIDEOS: {
          if ("layout/fragment_my_videos_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MyVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_videos is invalid. Received: " + tag);
        }
        // 231 fragment_need_comment -> NeedCommentBindingImpl
        case  LAYOUT_FRAGMENTNEEDCOMMENT: {
          if ("layout/fragment_need_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.NeedCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_need_comment is invalid. Received: " + tag);
        }
        // 232 fragment_news_comment -> FragmentNewsCommentBindingImpl
        case  LAYOUT_FRAGMENTNEWSCOMMENT: {
          if ("layout/fragment_news_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentNewsCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_comment is invalid. Received: " + tag);
        }
        // 233 fragment_news_discuss -> FragmentNewsDiscussBindingImpl
        case  LAYOUT_FRAGMENTNEWSDISCUSS: {
          if ("layout/fragment_news_discuss_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentNewsDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_discuss is invalid. Received: " + tag);
        }
        // 234 fragment_news_praise -> FragmentNewsPraiseBindingImpl
        case  LAYOUT_FRAGMENTNEWSPRAISE: {
          if ("layout/fragment_news_praise_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentNewsPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_praise is invalid. Received: " + tag);
        }
        // 235 fragment_news_problem -> NewsProblemBindingImpl
        case  LAYOUT_FRAGMENTNEWSPROBLEM: {
          if ("layout/fragment_news_problem_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.NewsProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_problem is invalid. Received: " + tag);
        }
        // 236 fragment_news_product -> FragmentNewsProductBindingImpl
        case  LAYOUT_FRAGMENTNEWSPRODUCT: {
          if ("layout/fragment_news_product_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentNewsProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_product is invalid. Received: " + tag);
        }
        // 237 fragment_ns_list -> NsListBindingImpl
        case  LAYOUT_FRAGMENTNSLIST: {
          if ("layout/fragment_ns_list_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.NsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ns_list is invalid. Received: " + tag);
        }
        // 238 fragment_online_list -> OnlineListBindingImpl
        case  LAYOUT_FRAGMENTONLINELIST: {
          if ("layout/fragment_online_list_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.OnlineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_list is invalid. Received: " + tag);
        }
        // 239 fragment_online_order -> FragmentOnlineOrderBindingImpl
        case  LAYOUT_FRAGMENTONLINEORDER: {
          if ("layout/fragment_online_order_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentOnlineOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_order is invalid. Received: " + tag);
        }
        // 240 fragment_pra_answer -> FragmentPraAnswerBindingImpl
        case  LAYOUT_FRAGMENTPRAANSWER: {
          if ("layout/fragment_pra_answer_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentPraAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pra_answer is invalid. Received: " + tag);
        }
        // 241 fragment_pra_ping -> FragmentPraPingBindingImpl
        case  LAYOUT_FRAGMENTPRAPING: {
          if ("layout/fragment_pra_ping_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentPraPingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pra_ping is invalid. Received: " + tag);
        }
        // 242 fragment_pra_problem -> PraProblemBindingImpl
        case  LAYOUT_FRAGMENTPRAPROBLEM: {
          if ("layout/fragment_pra_problem_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.PraProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pra_problem is invalid. Received: " + tag);
        }
        // 243 fragment_praise_img -> PraiseImgBindingImpl
        case  LAYOUT_FRAGMENTPRAISEIMG: {
          if ("layout/fragment_praise_img_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.PraiseImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_praise_img is invalid. Received: " + tag);
        }
        // 244 fragment_praise_means -> PraiseMeansBindingImpl
        case  LAYOUT_FRAGMENTPRAISEMEANS: {
          if ("layout/fragment_praise_means_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.PraiseMeansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_praise_means is invalid. Received: " + tag);
        }
        // 245 fragment_praise_pin -> FragmentPraisePinBindingImpl
        case  LAYOUT_FRAGMENTPRAISEPIN: {
          if ("layout/fragment_praise_pin_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentPraisePinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_praise_pin is invalid. Received: " + tag);
        }
        // 246 fragment_praise_pin_img -> FragmentPraisePinImgBindingImpl
        case  LAYOUT_FRAGMENTPRAISEPINIMG: {
          if ("layout/fragment_praise_pin_img_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentPraisePinImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_praise_pin_img is invalid. Received: " + tag);
        }
        // 247 fragment_praise_pin_means -> PraisePinMeansBindingImpl
        case  LAYOUT_FRAGMENTPRAISEPINMEANS: {
          if ("layout/fragment_praise_pin_means_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.PraisePinMeansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_praise_pin_means is invalid. Received: " + tag);
        }
        // 248 fragment_praise_videos -> PraiseVideosBindingImpl
        case  LAYOUT_FRAGMENTPRAISEVIDEOS: {
          if ("layout/fragment_praise_videos_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.PraiseVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_praise_videos is invalid. Received: " + tag);
        }
        // 249 fragment_press_problem -> FragmentPressProblemBindingImpl
        case  LAYOUT_FRAGMENTPRESSPROBLEM: {
          if ("layout/fragment_press_problem_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentPressProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_press_problem is invalid. Received: " + tag);
        }
        // 250 fragment_quest -> QuestBindingImpl
        case  LAYOUT_FRAGMENTQUEST: {
          if ("layout/fragment_quest_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.QuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quest is invalid. Received: " + tag);
        }
        // 251 fragment_reflex_answer -> ReflexAnswerBindingImpl
        case  LAYOUT_FRAGMENTREFLEXANSWER: {
          if ("layout/fragment_reflex_answer_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ReflexAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reflex_answer is invalid. Received: " + tag);
        }
        // 252 fragment_reflex_problem -> FragmentReflexProblemBindingImpl
        case  LAYOUT_FRAGMENTREFLEXPROBLEM: {
          if ("layout/fragment_reflex_problem_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentReflexProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reflex_problem is invalid. Received: " + tag);
        }
        // 253 fragment_reply_answer -> FragmentReplyAnswerBindingImpl
        case  LAYOUT_FRAGMENTREPLYANSWER: {
          if ("layout/fragment_reply_answer_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentReplyAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reply_answer is invalid. Received: " + tag);
        }
        // 254 fragment_reply_problem -> FragmentReplyProblemBindingImpl
        case  LAYOUT_FRAGMENTREPLYPROBLEM: {
          if ("layout/fragment_reply_problem_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentReplyProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reply_problem is invalid. Received: " + tag);
        }
        // 255 fragment_rt_all -> RtAllBindingImpl
        case  LAYOUT_FRAGMENTRTALL: {
          if ("layout/fragment_rt_all_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.RtAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rt_all is invalid. Received: " + tag);
        }
        // 256 fragment_rt_catch_msg -> RtCatchMsgBindingImpl
        case  LAYOUT_FRAGMENTRTCATCHMSG: {
          if ("layout/fragment_rt_catch_msg_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.RtCatchMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rt_catch_msg is invalid. Received: " + tag);
        }
        // 257 fragment_rt_mine_catch -> RtMineCatchBindingImpl
        case  LAYOUT_FRAGMENTRTMINECATCH: {
          if ("layout/fragment_rt_mine_catch_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.RtMineCatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rt_mine_catch is invalid. Received: " + tag);
        }
        // 258 fragment_rt_recom -> FragmentRtRecomBindingImpl
        case  LAYOUT_FRAGMENTRTRECOM: {
          if ("layout/fragment_rt_recom_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentRtRecomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rt_recom is invalid. Received: " + tag);
        }
        // 259 fragment_s_praise -> FragmentSPraiseBindingImpl
        case  LAYOUT_FRAGMENTSPRAISE: {
          if ("layout/fragment_s_praise_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentSPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_s_praise is invalid. Received: " + tag);
        }
        // 260 fragment_search_dd -> SearchDdBindingImpl
        case  LAYOUT_FRAGMENTSEARCHDD: {
          if ("layout/fragment_search_dd_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SearchDdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_dd is invalid. Received: " + tag);
        }
        // 261 fragment_searchall_forum -> SearchallForumBindingImpl
        case  LAYOUT_FRAGMENTSEARCHALLFORUM: {
          if ("layout/fragment_searchall_forum_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SearchallForumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_searchall_forum is invalid. Received: " + tag);
        }
        // 262 fragment_searchall_out -> FragmentSearchallOutBindingImpl
        case  LAYOUT_FRAGMENTSEARCHALLOUT: {
          if ("layout/fragment_searchall_out_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentSearchallOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_searchall_out is invalid. Received: " + tag);
        }
        // 263 fragment_sp_all -> SpAllBindingImpl
        case  LAYOUT_FRAGMENTSPALL: {
          if ("layout/fragment_sp_all_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SpAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sp_all is invalid. Received: " + tag);
        }
        // 264 fragment_sp_comment -> SpCommentBindingImpl
        case  LAYOUT_FRAGMENTSPCOMMENT: {
          if ("layout/fragment_sp_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SpCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sp_comment is invalid. Received: " + tag);
        }
        // 265 fragment_sp_recom -> FragmentSpRecomBindingImpl
        case  LAYOUT_FRAGMENTSPRECOM: {
          if ("layout/fragment_sp_recom_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentSpRecomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sp_recom is invalid. Received: " + tag);
        }
        // 266 fragment_spraise_comment -> FragmentSpraiseCommentBindingImpl
        case  LAYOUT_FRAGMENTSPRAISECOMMENT: {
          if ("layout/fragment_spraise_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentSpraiseCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spraise_comment is invalid. Received: " + tag);
        }
        // 267 fragment_sup_catch_msg -> FragmentSupCatchMsgBindingImpl
        case  LAYOUT_FRAGMENTSUPCATCHMSG: {
          if ("layout/fragment_sup_catch_msg_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentSupCatchMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sup_catch_msg is invalid. Received: " + tag);
        }
        // 268 fragment_sup_mine_catch -> SupMineCatchBindingImpl
        case  LAYOUT_FRAGMENTSUPMINECATCH: {
          if ("layout/fragment_sup_mine_catch_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SupMineCatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sup_mine_catch is invalid. Received: " + tag);
        }
        // 269 fragment_sup_problem -> SupProblemBindingImpl
        case  LAYOUT_FRAGMENTSUPPROBLEM: {
          if ("layout/fragment_sup_problem_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SupProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sup_problem is invalid. Received: " + tag);
        }
        // 270 fragment_sup_product -> SupProductBindingImpl
        case  LAYOUT_FRAGMENTSUPPRODUCT: {
          if ("layout/fragment_sup_product_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SupProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sup_product is invalid. Received: " + tag);
        }
        // 271 fragment_tib_catch -> FragmentTibCatchBindingImpl
        case  LAYOUT_FRAGMENTTIBCATCH: {
          if ("layout/fragment_tib_catch_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentTibCatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tib_catch is invalid. Received: " + tag);
        }
        // 272 fragment_tib_msg -> FragmentTibMsgBindingImpl
        case  LAYOUT_FRAGMENTTIBMSG: {
          if ("layout/fragment_tib_msg_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentTibMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tib_msg is invalid. Received: " + tag);
        }
        // 273 fragment_time_left -> FragmentTimeLeftBindingImpl
        case  LAYOUT_FRAGMENTTIMELEFT: {
          if ("layout/fragment_time_left_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentTimeLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_left is invalid. Received: " + tag);
        }
        // 274 fragment_time_right -> WheelTimeBindingImpl
        case  LAYOUT_FRAGMENTTIMERIGHT: {
          if ("layout/fragment_time_right_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.WheelTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_right is invalid. Received: " + tag);
        }
        // 275 fragment_v_catch -> FragmentVCatchBindingImpl
        case  LAYOUT_FRAGMENTVCATCH: {
          if ("layout/fragment_v_catch_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentVCatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v_catch is invalid. Received: " + tag);
        }
        // 276 fragment_video_all -> VideoAllBindingImpl
        case  LAYOUT_FRAGMENTVIDEOALL: {
          if ("layout/fragment_video_all_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.VideoAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_all is invalid. Received: " + tag);
        }
        // 277 fragment_video_comment -> VideoCommentBindingImpl
        case  LAYOUT_FRAGMENTVIDEOCOMMENT: {
          if ("layout/fragment_video_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.VideoCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_comment is invalid. Received: " + tag);
        }
        // 278 fragment_video_recom -> FragmentVideoRecomBindingImpl
        case  LAYOUT_FRAGMENTVIDEORECOM: {
          if ("layout/fragment_video_recom_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentVideoRecomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_recom is invalid. Received: " + tag);
        }
        // 279 fragment_zan_answer -> FragmentZanAnswerBindingImpl
        case  LAYOUT_FRAGMENTZANANSWER: {
          if ("layout/fragment_zan_answer_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentZanAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zan_answer is invalid. Received: " + tag);
        }
        // 280 fragment_zan_ping -> FragmentZanPingBindingImpl
        case  LAYOUT_FRAGMENTZANPING: {
          if ("layout/fragment_zan_ping_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FragmentZanPingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zan_ping is invalid. Received: " + tag);
        }
        // 281 fragment_zan_problem -> ZanProblemBindingImpl
        case  LAYOUT_FRAGMENTZANPROBLEM: {
          if ("layout/fragment_zan_problem_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ZanProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zan_problem is invalid. Received: " + tag);
        }
        // 282 iitem_data_recom -> IitemDataRecomBindingImpl
        case  LAYOUT_IITEMDATARECOM: {
          if ("layout/iitem_data_recom_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.IitemDataRecomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iitem_data_recom is invalid. Received: " + tag);
        }
        // 283 item_address -> AddressItemBindingImpl
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.AddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        // 284 item_after_good -> ItemAfterGoodBindingImpl
        case  LAYOUT_ITEMAFTERGOOD: {
          if ("layout/item_after_good_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemAfterGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_after_good is invalid. Received: " + tag);
        }
        // 285 item_again_order -> ItemOrderBindingImpl
        case  LAYOUT_ITEMAGAINORDER: {
          if ("layout/item_again_order_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_again_order is invalid. Received: " + tag);
        }
        // 286 item_all_book -> TagInfoBindingImpl
        case  LAYOUT_ITEMALLBOOK: {
          if ("layout/item_all_book_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.TagInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_book is invalid. Received: " + tag);
        }
        // 287 item_all_goods -> TagSixBindingImpl
        case  LAYOUT_ITEMALLGOODS: {
          if ("layout/item_all_goods_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.TagSixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_goods is invalid. Received: " + tag);
        }
        // 288 item_all_job -> ElSearchItemBindingImpl
        case  LAYOUT_ITEMALLJOB: {
          if ("layout/item_all_job_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ElSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_job is invalid. Received: " + tag);
        }
        // 289 item_all_means -> TagProfileBindingImpl
        case  LAYOUT_ITEMALLMEANS: {
          if ("layout/item_all_means_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.TagProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_means is invalid. Received: " + tag);
        }
        // 290 item_all_move -> ElSearchBindingImpl
        case  LAYOUT_ITEMALLMOVE: {
          if ("layout/item_all_move_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ElSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_move is invalid. Received: " + tag);
        }
        // 291 item_all_need -> LayoutTagFlowBindingImpl
        case  LAYOUT_ITEMALLNEED: {
          if ("layout/item_all_need_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.LayoutTagFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_need is invalid. Received: " + tag);
        }
        // 292 item_all_news -> TagsItemBindingImpl
        case  LAYOUT_ITEMALLNEWS: {
          if ("layout/item_all_news_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.TagsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_news is invalid. Received: " + tag);
        }
        // 293 item_all_quest -> ItemTagSixBindingImpl
        case  LAYOUT_ITEMALLQUEST: {
          if ("layout/item_all_quest_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemTagSixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_quest is invalid. Received: " + tag);
        }
        // 294 item_all_supplier -> TagSixItemBindingImpl
        case  LAYOUT_ITEMALLSUPPLIER: {
          if ("layout/item_all_supplier_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.TagSixItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_supplier is invalid. Received: " + tag);
        }
        // 295 item_all_video -> SixTagItemBindingImpl
        case  LAYOUT_ITEMALLVIDEO: {
          if ("layout/item_all_video_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SixTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_video is invalid. Received: " + tag);
        }
        // 296 item_answer_comment -> ForumComtItemBindingImpl
        case  LAYOUT_ITEMANSWERCOMMENT: {
          if ("layout/item_answer_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ForumComtItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_comment is invalid. Received: " + tag);
        }
        // 297 item_answer_problem -> ItemAnswerProblemBindingImpl
        case  LAYOUT_ITEMANSWERPROBLEM: {
          if ("layout/item_answer_problem_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemAnswerProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_problem is invalid. Received: " + tag);
        }
        // 298 item_are_code -> ItemPhonePrefixBindingImpl
        case  LAYOUT_ITEMARECODE: {
          if ("layout/item_are_code_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemPhonePrefixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_are_code is invalid. Received: " + tag);
        }
        // 299 item_art_comment -> ItemArtCommentBindingImpl
        case  LAYOUT_ITEMARTCOMMENT: {
          if ("layout/item_art_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemArtCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_art_comment is invalid. Received: " + tag);
        }
        // 300 item_bill_cut -> BillCatBindingImpl
        case  LAYOUT_ITEMBILLCUT: {
          if ("layout/item_bill_cut_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.BillCatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_cut is invalid. Received: " + tag);
        }
        // 301 item_bill_invoice -> BillHeadItemBindingImpl
        case  LAYOUT_ITEMBILLINVOICE: {
          if ("layout/item_bill_invoice_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.BillHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_invoice is invalid. Received: " + tag);
        }
        // 302 item_buy_img_text -> PurchaseVideoItemBindingImpl
        case  LAYOUT_ITEMBUYIMGTEXT: {
          if ("layout/item_buy_img_text_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.PurchaseVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_img_text is invalid. Received: " + tag);
        }
        // 303 item_buy_means -> ItemBuyMeansBindingImpl
        case  LAYOUT_ITEMBUYMEANS: {
          if ("layout/item_buy_means_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemBuyMeansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_means is invalid. Received: " + tag);
        }
        // 304 item_buy_video -> ItemPurchaseVideoBindingImpl
        case  LAYOUT_ITEMBUYVIDEO: {
          if ("layout/item_buy_video_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemPurchaseVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_video is invalid. Received: " + tag);
        }
        // 305 item_cancel -> RefundCaseItemBindingImpl
        case  LAYOUT_ITEMCANCEL: {
          if ("layout/item_cancel_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.RefundCaseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancel is invalid. Received: " + tag);
        }
        // 306 item_carry_list -> ItemCarryListBindingImpl
        case  LAYOUT_ITEMCARRYLIST: {
          if ("layout/item_carry_list_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemCarryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carry_list is invalid. Received: " + tag);
        }
        // 307 item_catch_means_msg -> FollowUpItemBindingImpl
        case  LAYOUT_ITEMCATCHMEANSMSG: {
          if ("layout/item_catch_means_msg_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.FollowUpItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catch_means_msg is invalid. Received: " + tag);
        }
        // 308 item_catch_msg -> ItemCatchMsgBindingImpl
        case  LAYOUT_ITEMCATCHMSG: {
          if ("layout/item_catch_msg_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemCatchMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catch_msg is invalid. Received: " + tag);
        }
        // 309 item_city -> CityItemBindingImpl
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.CityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        // 310 item_city_to -> ItemCityToBindingImpl
        case  LAYOUT_ITEMCITYTO: {
          if ("layout/item_city_to_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemCityToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_to is invalid. Received: " + tag);
        }
        // 311 item_comment_dd -> ItemCommentDdBindingImpl
        case  LAYOUT_ITEMCOMMENTDD: {
          if ("layout/item_comment_dd_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemCommentDdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_dd is invalid. Received: " + tag);
        }
        // 312 item_comment_news -> ItemCommentNewsBindingImpl
        case  LAYOUT_ITEMCOMMENTNEWS: {
          if ("layout/item_comment_news_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemCommentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_news is invalid. Received: " + tag);
        }
        // 313 item_comment_sp -> SplierCommentBindingImpl
        case  LAYOUT_ITEMCOMMENTSP: {
          if ("layout/item_comment_sp_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SplierCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_sp is invalid. Received: " + tag);
        }
        // 314 item_company_img -> StringImageBindingImpl
        case  LAYOUT_ITEMCOMPANYIMG: {
          if ("layout/item_company_img_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.StringImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_img is invalid. Received: " + tag);
        }
        // 315 item_compll -> ArticleItemBindingImpl
        case  LAYOUT_ITEMCOMPLL: {
          if ("layout/item_compll_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ArticleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compll is invalid. Received: " + tag);
        }
        // 316 item_data_all -> RecommendListBindingImpl
        case  LAYOUT_ITEMDATAALL: {
          if ("layout/item_data_all_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.RecommendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_data_all is invalid. Received: " + tag);
        }
        // 317 item_data_group_list -> ItemDatumBindingImpl
        case  LAYOUT_ITEMDATAGROUPLIST: {
          if ("layout/item_data_group_list_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemDatumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_data_group_list is invalid. Received: " + tag);
        }
        // 318 item_datum_all_comment -> VideoCommentItemBindingImpl
        case  LAYOUT_ITEMDATUMALLCOMMENT: {
          if ("layout/item_datum_all_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.VideoCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_datum_all_comment is invalid. Received: " + tag);
        }
        // 319 item_datum_comment -> ItemDatumCommentBindingImpl
        case  LAYOUT_ITEMDATUMCOMMENT: {
          if ("layout/item_datum_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemDatumCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_datum_comment is invalid. Received: " + tag);
        }
        // 320 item_day -> MoveChildItemBindingImpl
        case  LAYOUT_ITEMDAY: {
          if ("layout/item_day_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MoveChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day is invalid. Received: " + tag);
        }
        // 321 item_dd_comment -> DemandCommtBindingImpl
        case  LAYOUT_ITEMDDCOMMENT: {
          if ("layout/item_dd_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.DemandCommtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dd_comment is invalid. Received: " + tag);
        }
        // 322 item_dd_lear -> DdLearHistoryItemBindingImpl
        case  LAYOUT_ITEMDDLEAR: {
          if ("layout/item_dd_lear_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.DdLearHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dd_lear is invalid. Received: " + tag);
        }
        // 323 item_dd_praise -> ItemDdPraiseBindingImpl
        case  LAYOUT_ITEMDDPRAISE: {
          if ("layout/item_dd_praise_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemDdPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dd_praise is invalid. Received: " + tag);
        }
        // 324 item_dd_press -> ItemDemandReplyBindingImpl
        case  LAYOUT_ITEMDDPRESS: {
          if ("layout/item_dd_press_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemDemandReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dd_press is invalid. Received: " + tag);
        }
        // 325 item_dd_problem -> ItemDdProblemBindingImpl
        case  LAYOUT_ITEMDDPROBLEM: {
          if ("layout/item_dd_problem_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemDdProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dd_problem is invalid. Received: " + tag);
        }
        // 326 item_dd_product -> DemandCommentBindingImpl
        case  LAYOUT_ITEMDDPRODUCT: {
          if ("layout/item_dd_product_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.DemandCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dd_product is invalid. Received: " + tag);
        }
        // 327 item_dd_publish -> DemandCommentItemBindingImpl
        case  LAYOUT_ITEMDDPUBLISH: {
          if ("layout/item_dd_publish_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.DemandCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dd_publish is invalid. Received: " + tag);
        }
        // 328 item_dd_reflex -> DemandReplayItemBindingImpl
        case  LAYOUT_ITEMDDREFLEX: {
          if ("layout/item_dd_reflex_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.DemandReplayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dd_reflex is invalid. Received: " + tag);
        }
        // 329 item_dd_reply -> DemandReplayBindingImpl
        case  LAYOUT_ITEMDDREPLY: {
          if ("layout/item_dd_reply_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.DemandReplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dd_reply is invalid. Received: " + tag);
        }
        // 330 item_dd_tuck -> ItemDemandCommtBindingImpl
        case  LAYOUT_ITEMDDTUCK: {
          if ("layout/item_dd_tuck_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemDemandCommtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dd_tuck is invalid. Received: " + tag);
        }
        // 331 item_delivery -> MsgListItemBindingImpl
        case  LAYOUT_ITEMDELIVERY: {
          if ("layout/item_delivery_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MsgListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery is invalid. Received: " + tag);
        }
        // 332 item_demand_comment -> ItemVideoReplyBindingImpl
        case  LAYOUT_ITEMDEMANDCOMMENT: {
          if ("layout/item_demand_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemVideoReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_demand_comment is invalid. Received: " + tag);
        }
        // 333 item_demand_list -> ItemDemandListBindingImpl
        case  LAYOUT_ITEMDEMANDLIST: {
          if ("layout/item_demand_list_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemDemandListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_demand_list is invalid. Received: " + tag);
        }
        // 334 item_discuss_answer -> ItemDiscussAnswerBindingImpl
        case  LAYOUT_ITEMDISCUSSANSWER: {
          if ("layout/item_discuss_answer_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemDiscussAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discuss_answer is invalid. Received: " + tag);
        }
        // 335 item_discuss_problem -> DiscussProblemItemBindingImpl
        case  LAYOUT_ITEMDISCUSSPROBLEM: {
          if ("layout/item_discuss_problem_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.DiscussProblemItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discuss_problem is invalid. Received: " + tag);
        }
        // 336 item_drama -> VideoItemBindingImpl
        case  LAYOUT_ITEMDRAMA: {
          if ("layout/item_drama_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.VideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama is invalid. Received: " + tag);
        }
        // 337 item_episodes -> ItemVideoBindingImpl
        case  LAYOUT_ITEMEPISODES: {
          if ("layout/item_episodes_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_episodes is invalid. Received: " + tag);
        }
        // 338 item_forum_details -> ReplyListItemBindingImpl
        case  LAYOUT_ITEMFORUMDETAILS: {
          if ("layout/item_forum_details_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ReplyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_forum_details is invalid. Received: " + tag);
        }
        // 339 item_fourm_comment -> ForumCommentBindingImpl
        case  LAYOUT_ITEMFOURMCOMMENT: {
          if ("layout/item_fourm_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ForumCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fourm_comment is invalid. Received: " + tag);
        }
        // 340 item_free_list -> ApplyOrderItemBindingImpl
        case  LAYOUT_ITEMFREELIST: {
          if ("layout/item_free_list_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ApplyOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_list is invalid. Received: " + tag);
        }
        // 341 item_gd_recom -> TagListBindingImpl
        case  LAYOUT_ITEMGDRECOM: {
          if ("layout/item_gd_recom_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.TagListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gd_recom is invalid. Received: " + tag);
        }
        // 342 item_gd_sing -> TagSixFlowBindingImpl
        case  LAYOUT_ITEMGDSING: {
          if ("layout/item_gd_sing_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.TagSixFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gd_sing is invalid. Received: " + tag);
        }
        // 343 item_good_all -> ItemOrderListBindingImpl
        case  LAYOUT_ITEMGOODALL: {
          if ("layout/item_good_all_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_all is invalid. Received: " + tag);
        }
        // 344 item_good_lear -> MallCommentItemBindingImpl
        case  LAYOUT_ITEMGOODLEAR: {
          if ("layout/item_good_lear_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MallCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_lear is invalid. Received: " + tag);
        }
        // 345 item_good_order -> ItemOrderDetailBindingImpl
        case  LAYOUT_ITEMGOODORDER: {
          if ("layout/item_good_order_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_order is invalid. Received: " + tag);
        }
        // 346 item_good_publish -> ItemGoodPublishBindingImpl
        case  LAYOUT_ITEMGOODPUBLISH: {
          if ("layout/item_good_publish_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemGoodPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_publish is invalid. Received: " + tag);
        }
        // 347 item_good_tuck -> MallCommtBindingImpl
        case  LAYOUT_ITEMGOODTUCK: {
          if ("layout/item_good_tuck_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MallCommtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_tuck is invalid. Received: " + tag);
        }
        // 348 item_home_subject -> SelectDataItemBindingImpl
        case  LAYOUT_ITEMHOMESUBJECT: {
          if ("layout/item_home_subject_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SelectDataItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_subject is invalid. Received: " + tag);
        }
        // 349 item_hot_list -> ItemHotListBindingImpl
        case  LAYOUT_ITEMHOTLIST: {
          if ("layout/item_hot_list_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemHotListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_list is invalid. Received: " + tag);
        }
        // 350 item_images -> ItemAspectImageBindingImpl
        case  LAYOUT_ITEMIMAGES: {
          if ("layout/item_images_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemAspectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_images is invalid. Received: " + tag);
        }
        // 351 item_img_catch_msg -> ItemImgCatchMsgBindingImpl
        case  LAYOUT_ITEMIMGCATCHMSG: {
          if ("layout/item_img_catch_msg_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemImgCatchMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_catch_msg is invalid. Received: " + tag);
        }
        // 352 item_img_comment -> MyCommentBindingImpl
        case  LAYOUT_ITEMIMGCOMMENT: {
          if ("layout/item_img_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_comment is invalid. Received: " + tag);
        }
        // 353 item_img_my_reflex -> MyReplayItemBindingImpl
        case  LAYOUT_ITEMIMGMYREFLEX: {
          if ("layout/item_img_my_reflex_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MyReplayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_my_reflex is invalid. Received: " + tag);
        }
        // 354 item_img_my_tuck -> ItemImgMyTuckBindingImpl
        case  LAYOUT_ITEMIMGMYTUCK: {
          if ("layout/item_img_my_tuck_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemImgMyTuckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_my_tuck is invalid. Received: " + tag);
        }
        // 355 item_img_press -> CommentReplyBindingImpl
        case  LAYOUT_ITEMIMGPRESS: {
          if ("layout/item_img_press_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.CommentReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_press is invalid. Received: " + tag);
        }
        // 356 item_img_reply -> ItemMyReplayBindingImpl
        case  LAYOUT_ITEMIMGREPLY: {
          if ("layout/item_img_reply_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemMyReplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_reply is invalid. Received: " + tag);
        }
        // 357 item_img_text_catch -> ItemImgTextCatchBindingImpl
        case  LAYOUT_ITEMIMGTEXTCATCH: {
          if ("layout/item_img_text_catch_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemImgTextCatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_text_catch is invalid. Received: " + tag);
        }
        // 358 item_img_text_lear -> ItemImgTextLearBindingImpl
        case  LAYOUT_ITEMIMGTEXTLEAR: {
          if ("layout/item_img_text_lear_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemImgTextLearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_text_lear is invalid. Received: " + tag);
        }
        // 359 item_imgtext_comment -> ItemImgtextCommentBindingImpl
        case  LAYOUT_ITEMIMGTEXTCOMMENT: {
          if ("layout/item_imgtext_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemImgtextCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_imgtext_comment is invalid. Received: " + tag);
        }
        // 360 item_job_rt -> RtCommtBindingImpl
        case  LAYOUT_ITEMJOBRT: {
          if ("layout/item_job_rt_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.RtCommtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_rt is invalid. Received: " + tag);
        }
        // 361 item_like_img -> LikeMeImgItemBindingImpl
        case  LAYOUT_ITEMLIKEIMG: {
          if ("layout/item_like_img_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.LikeMeImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like_img is invalid. Received: " + tag);
        }
        // 362 item_like_means -> ItemLikeMeansBindingImpl
        case  LAYOUT_ITEMLIKEMEANS: {
          if ("layout/item_like_means_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemLikeMeansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like_means is invalid. Received: " + tag);
        }
        // 363 item_like_means_praise -> ItemLikeMeansPraiseBindingImpl
        case  LAYOUT_ITEMLIKEMEANSPRAISE: {
          if ("layout/item_like_means_praise_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemLikeMeansPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like_means_praise is invalid. Received: " + tag);
        }
        // 364 item_like_praise -> ItemLikePraiseBindingImpl
        case  LAYOUT_ITEMLIKEPRAISE: {
          if ("layout/item_like_praise_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemLikePraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like_praise is invalid. Received: " + tag);
        }
        // 365 item_like_praise_img -> MyPraiseBindingImpl
        case  LAYOUT_ITEMLIKEPRAISEIMG: {
          if ("layout/item_like_praise_img_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MyPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like_praise_img is invalid. Received: " + tag);
        }
        // 366 item_like_video -> MyPraiseItemBindingImpl
        case  LAYOUT_ITEMLIKEVIDEO: {
          if ("layout/item_like_video_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MyPraiseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like_video is invalid. Received: " + tag);
        }
        // 367 item_list_demand -> DemandItemBindingImpl
        case  LAYOUT_ITEMLISTDEMAND: {
          if ("layout/item_list_demand_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.DemandItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_demand is invalid. Received: " + tag);
        }
        // 368 item_list_imgetext -> RecommendImgBindingImpl
        case  LAYOUT_ITEMLISTIMGETEXT: {
          if ("layout/item_list_imgetext_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.RecommendImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_imgetext is invalid. Received: " + tag);
        }
        // 369 item_list_news -> ItemPressListBindingImpl
        case  LAYOUT_ITEMLISTNEWS: {
          if ("layout/item_list_news_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemPressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_news is invalid. Received: " + tag);
        }
        // 370 item_logy -> VideoDetailItemBindingImpl
        case  LAYOUT_ITEMLOGY: {
          if ("layout/item_logy_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.VideoDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logy is invalid. Received: " + tag);
        }
        // 371 item_mall -> ItemDeliveBindingImpl
        case  LAYOUT_ITEMMALL: {
          if ("layout/item_mall_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemDeliveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mall is invalid. Received: " + tag);
        }
        // 372 item_mall_sub -> ItemMallSubBindingImpl
        case  LAYOUT_ITEMMALLSUB: {
          if ("layout/item_mall_sub_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemMallSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mall_sub is invalid. Received: " + tag);
        }
        // 373 item_means_catch -> ItemMeansCatchBindingImpl
        case  LAYOUT_ITEMMEANSCATCH: {
          if ("layout/item_means_catch_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemMeansCatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_means_catch is invalid. Received: " + tag);
        }
        // 374 item_means_comment -> ItemMeansCommentBindingImpl
        case  LAYOUT_ITEMMEANSCOMMENT: {
          if ("layout/item_means_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemMeansCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_means_comment is invalid. Received: " + tag);
        }
        // 375 item_means_lear -> ItemMeansLearBindingImpl
        case  LAYOUT_ITEMMEANSLEAR: {
          if ("layout/item_means_lear_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemMeansLearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_means_lear is invalid. Received: " + tag);
        }
        // 376 item_means_press -> ItemMeansPressBindingImpl
        case  LAYOUT_ITEMMEANSPRESS: {
          if ("layout/item_means_press_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemMeansPressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_means_press is invalid. Received: " + tag);
        }
        // 377 item_means_reply -> ItemMeansReplyBindingImpl
        case  LAYOUT_ITEMMEANSREPLY: {
          if ("layout/item_means_reply_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemMeansReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_means_reply is invalid. Received: " + tag);
        }
        // 378 item_member -> UserLevelBindingImpl
        case  LAYOUT_ITEMMEMBER: {
          if ("layout/item_member_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.UserLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
        }
        // 379 item_member_recharge -> MemberListItemBindingImpl
        case  LAYOUT_ITEMMEMBERRECHARGE: {
          if ("layout/item_member_recharge_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MemberListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_recharge is invalid. Received: " + tag);
        }
        // 380 item_member_to -> UserLevelItemBindingImpl
        case  LAYOUT_ITEMMEMBERTO: {
          if ("layout/item_member_to_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.UserLevelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_to is invalid. Received: " + tag);
        }
        // 381 item_move_all -> MoveItemBindingImpl
        case  LAYOUT_ITEMMOVEALL: {
          if ("layout/item_move_all_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MoveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_move_all is invalid. Received: " + tag);
        }
        // 382 item_move_lear -> ItemMoveCommtBindingImpl
        case  LAYOUT_ITEMMOVELEAR: {
          if ("layout/item_move_lear_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemMoveCommtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_move_lear is invalid. Received: " + tag);
        }
        // 383 item_move_list -> MoveListItemBindingImpl
        case  LAYOUT_ITEMMOVELIST: {
          if ("layout/item_move_list_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MoveListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_move_list is invalid. Received: " + tag);
        }
        // 384 item_move_msg -> ItemMoveMsgBindingImpl
        case  LAYOUT_ITEMMOVEMSG: {
          if ("layout/item_move_msg_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemMoveMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_move_msg is invalid. Received: " + tag);
        }
        // 385 item_move_ppt -> ItemMovePptBindingImpl
        case  LAYOUT_ITEMMOVEPPT: {
          if ("layout/item_move_ppt_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemMovePptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_move_ppt is invalid. Received: " + tag);
        }
        // 386 item_move_publish -> MoveCommtBindingImpl
        case  LAYOUT_ITEMMOVEPUBLISH: {
          if ("layout/item_move_publish_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MoveCommtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_move_publish is invalid. Received: " + tag);
        }
        // 387 item_move_recom -> ItemMoveRecomBindingImpl
        case  LAYOUT_ITEMMOVERECOM: {
          if ("layout/item_move_recom_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemMoveRecomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_move_recom is invalid. Received: " + tag);
        }
        // 388 item_msg -> MsgItemBindingImpl
        case  LAYOUT_ITEMMSG: {
          if ("layout/item_msg_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MsgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
        }
        // 389 item_my_img_text -> ItemBoundListBindingImpl
        case  LAYOUT_ITEMMYIMGTEXT: {
          if ("layout/item_my_img_text_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemBoundListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_img_text is invalid. Received: " + tag);
        }
        // 390 item_my_means -> ItemMyMeansBindingImpl
        case  LAYOUT_ITEMMYMEANS: {
          if ("layout/item_my_means_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemMyMeansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_means is invalid. Received: " + tag);
        }
        // 391 item_my_means_reflex -> MyReplyBindingImpl
        case  LAYOUT_ITEMMYMEANSREFLEX: {
          if ("layout/item_my_means_reflex_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MyReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_means_reflex is invalid. Received: " + tag);
        }
        // 392 item_my_means_tuck -> MyPraiseAvatarItemBindingImpl
        case  LAYOUT_ITEMMYMEANSTUCK: {
          if ("layout/item_my_means_tuck_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MyPraiseAvatarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_means_tuck is invalid. Received: " + tag);
        }
        // 393 item_my_reflex -> ItemMyReflexBindingImpl
        case  LAYOUT_ITEMMYREFLEX: {
          if ("layout/item_my_reflex_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemMyReflexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_reflex is invalid. Received: " + tag);
        }
        // 394 item_my_sign -> ApplyItemBindingImpl
        case  LAYOUT_ITEMMYSIGN: {
          if ("layout/item_my_sign_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ApplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_sign is invalid. Received: " + tag);
        }
        // 395 item_my_tuck -> ItemMyPraiseBindingImpl
        case  LAYOUT_ITEMMYTUCK: {
          if ("layout/item_my_tuck_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemMyPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_tuck is invalid. Received: " + tag);
        }
        // 396 item_my_videos -> BoundListItemBindingImpl
        case  LAYOUT_ITEMMYVIDEOS: {
          if ("layout/item_my_videos_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.BoundListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_videos is invalid. Received: " + tag);
        }
        // 397 item_need_comment -> ItemVideoCommentDetailBindingImpl
        case  LAYOUT_ITEMNEEDCOMMENT: {
          if ("layout/item_need_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemVideoCommentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_need_comment is invalid. Received: " + tag);
        }
        // 398 item_news_all_comment -> VideoReplyBindingImpl
        case  LAYOUT_ITEMNEWSALLCOMMENT: {
          if ("layout/item_news_all_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.VideoReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_all_comment is invalid. Received: " + tag);
        }
        // 399 item_news_comment -> VideoComtBindingImpl
        case  LAYOUT_ITEMNEWSCOMMENT: {
          if ("layout/item_news_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.VideoComtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_comment is invalid. Received: " + tag);
        }
        // 400 item_news_discuss -> ItemNewsDiscussBindingImpl
        case  LAYOUT_ITEMNEWSDISCUSS: {
          if ("layout/item_news_discuss_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemNewsDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_discuss is invalid. Received: " + tag);
        }
        // 401 item_news_lear -> ItemNewsLearBindingImpl
        case  LAYOUT_ITEMNEWSLEAR: {
          if ("layout/item_news_lear_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemNewsLearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_lear is invalid. Received: " + tag);
        }
        // 402 item_news_praise -> ItemNewsPraiseBindingImpl
        case  LAYOUT_ITEMNEWSPRAISE: {
          if ("layout/item_news_praise_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemNewsPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_praise is invalid. Received: " + tag);
        }
        // 403 item_news_press -> NewsCommentCompactItemBindingImpl
        case  LAYOUT_ITEMNEWSPRESS: {
          if ("layout/item_news_press_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.NewsCommentCompactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_press is invalid. Received: " + tag);
        }
        // 404 item_news_problem -> NewsCommentBindingImpl
        case  LAYOUT_ITEMNEWSPROBLEM: {
          if ("layout/item_news_problem_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.NewsCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_problem is invalid. Received: " + tag);
        }
        // 405 item_news_product -> ItemNewsProductBindingImpl
        case  LAYOUT_ITEMNEWSPRODUCT: {
          if ("layout/item_news_product_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemNewsProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_product is invalid. Received: " + tag);
        }
        // 406 item_news_publish -> ItemNewsPublishBindingImpl
        case  LAYOUT_ITEMNEWSPUBLISH: {
          if ("layout/item_news_publish_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemNewsPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_publish is invalid. Received: " + tag);
        }
        // 407 item_news_reflex -> NewsReplyBindingImpl
        case  LAYOUT_ITEMNEWSREFLEX: {
          if ("layout/item_news_reflex_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.NewsReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_reflex is invalid. Received: " + tag);
        }
        // 408 item_news_reply -> NewsReplayBindingImpl
        case  LAYOUT_ITEMNEWSREPLY: {
          if ("layout/item_news_reply_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.NewsReplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_reply is invalid. Received: " + tag);
        }
        // 409 item_news_tuck -> ItemNewsTuckBindingImpl
        case  LAYOUT_ITEMNEWSTUCK: {
          if ("layout/item_news_tuck_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemNewsTuckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_tuck is invalid. Received: " + tag);
        }
        // 410 item_ns_list -> ItemNsListBindingImpl
        case  LAYOUT_ITEMNSLIST: {
          if ("layout/item_ns_list_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemNsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ns_list is invalid. Received: " + tag);
        }
        // 411 item_online_list -> ItemOnlineListBindingImpl
        case  LAYOUT_ITEMONLINELIST: {
          if ("layout/item_online_list_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemOnlineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_online_list is invalid. Received: " + tag);
        }
        // 412 item_pra_answer -> MyForumCollapseBindingImpl
        case  LAYOUT_ITEMPRAANSWER: {
          if ("layout/item_pra_answer_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MyForumCollapseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pra_answer is invalid. Received: " + tag);
        }
        // 413 item_pra_ping -> ItemPraPingBindingImpl
        case  LAYOUT_ITEMPRAPING: {
          if ("layout/item_pra_ping_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemPraPingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pra_ping is invalid. Received: " + tag);
        }
        // 414 item_pra_problem -> ItemPraProblemBindingImpl
        case  LAYOUT_ITEMPRAPROBLEM: {
          if ("layout/item_pra_problem_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemPraProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pra_problem is invalid. Received: " + tag);
        }
        // 415 item_praise_img -> ItemPraiseImgBindingImpl
        case  LAYOUT_ITEMPRAISEIMG: {
          if ("layout/item_praise_img_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemPraiseImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_praise_img is invalid. Received: " + tag);
        }
        // 416 item_praise_means -> MyPraiseCompactItemBindingImpl
        case  LAYOUT_ITEMPRAISEMEANS: {
          if ("layout/item_praise_means_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MyPraiseCompactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_praise_means is invalid. Received: " + tag);
        }
        // 417 item_praise_pin -> CommentItemBindingImpl
        case  LAYOUT_ITEMPRAISEPIN: {
          if ("layout/item_praise_pin_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.CommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_praise_pin is invalid. Received: " + tag);
        }
        // 418 item_praise_pin_img -> MyCommentItemBindingImpl
        case  LAYOUT_ITEMPRAISEPINIMG: {
          if ("layout/item_praise_pin_img_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MyCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_praise_pin_img is invalid. Received: " + tag);
        }
        // 419 item_praise_pin_means -> ItemPraisePinMeansBindingImpl
        case  LAYOUT_ITEMPRAISEPINMEANS: {
          if ("layout/item_praise_pin_means_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemPraisePinMeansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_praise_pin_means is invalid. Received: " + tag);
        }
        // 420 item_praise_videos -> ItemPraiseVideosBindingImpl
        case  LAYOUT_ITEMPRAISEVIDEOS: {
          if ("layout/item_praise_videos_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemPraiseVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_praise_videos is invalid. Received: " + tag);
        }
        // 421 item_press_problem -> MyForumBindingImpl
        case  LAYOUT_ITEMPRESSPROBLEM: {
          if ("layout/item_press_problem_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MyForumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_press_problem is invalid. Received: " + tag);
        }
        // 422 item_q_answer -> ItemQAnswerBindingImpl
        case  LAYOUT_ITEMQANSWER: {
          if ("layout/item_q_answer_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemQAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_q_answer is invalid. Received: " + tag);
        }
        // 423 item_q_follow -> ItemMyForumBindingImpl
        case  LAYOUT_ITEMQFOLLOW: {
          if ("layout/item_q_follow_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemMyForumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_q_follow is invalid. Received: " + tag);
        }
        // 424 item_q_my_answer -> ItemQMyAnswerBindingImpl
        case  LAYOUT_ITEMQMYANSWER: {
          if ("layout/item_q_my_answer_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemQMyAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_q_my_answer is invalid. Received: " + tag);
        }
        // 425 item_q_pose -> MyForumRoundBindingImpl
        case  LAYOUT_ITEMQPOSE: {
          if ("layout/item_q_pose_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MyForumRoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_q_pose is invalid. Received: " + tag);
        }
        // 426 item_q_scan -> MyForumTagItemBindingImpl
        case  LAYOUT_ITEMQSCAN: {
          if ("layout/item_q_scan_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MyForumTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_q_scan is invalid. Received: " + tag);
        }
        // 427 item_quest -> ItemQuestBindingImpl
        case  LAYOUT_ITEMQUEST: {
          if ("layout/item_quest_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemQuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quest is invalid. Received: " + tag);
        }
        // 428 item_reflex_answer -> ItemReflexAnswerBindingImpl
        case  LAYOUT_ITEMREFLEXANSWER: {
          if ("layout/item_reflex_answer_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemReflexAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reflex_answer is invalid. Received: " + tag);
        }
        // 429 item_reflex_problem -> ItemReflexProblemBindingImpl
        case  LAYOUT_ITEMREFLEXPROBLEM: {
          if ("layout/item_reflex_problem_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemReflexProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reflex_problem is invalid. Received: " + tag);
        }
        // 430 item_reply_answer -> ReplyItemBindingImpl
        case  LAYOUT_ITEMREPLYANSWER: {
          if ("layout/item_reply_answer_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ReplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reply_answer is invalid. Received: " + tag);
        }
        // 431 item_reply_problem -> MyReplyItemBindingImpl
        case  LAYOUT_ITEMREPLYPROBLEM: {
          if ("layout/item_reply_problem_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MyReplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reply_problem is invalid. Received: " + tag);
        }
        // 432 item_report -> ReportCaseItemBindingImpl
        case  LAYOUT_ITEMREPORT: {
          if ("layout/item_report_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ReportCaseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        // 433 item_report_child -> ItemReportChildBindingImpl
        case  LAYOUT_ITEMREPORTCHILD: {
          if ("layout/item_report_child_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemReportChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_child is invalid. Received: " + tag);
        }
        // 434 item_rt_all -> RecruitTypeBindingImpl
        case  LAYOUT_ITEMRTALL: {
          if ("layout/item_rt_all_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.RecruitTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rt_all is invalid. Received: " + tag);
        }
        // 435 item_rt_catch -> ItemRtCatchBindingImpl
        case  LAYOUT_ITEMRTCATCH: {
          if ("layout/item_rt_catch_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemRtCatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rt_catch is invalid. Received: " + tag);
        }
        // 436 item_rt_catch_msg -> ItemRtCommentBindingImpl
        case  LAYOUT_ITEMRTCATCHMSG: {
          if ("layout/item_rt_catch_msg_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemRtCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rt_catch_msg is invalid. Received: " + tag);
        }
        // 437 item_rt_coll -> RtItemBindingImpl
        case  LAYOUT_ITEMRTCOLL: {
          if ("layout/item_rt_coll_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.RtItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rt_coll is invalid. Received: " + tag);
        }
        // 438 item_rt_lear -> RtCommtTagBindingImpl
        case  LAYOUT_ITEMRTLEAR: {
          if ("layout/item_rt_lear_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.RtCommtTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rt_lear is invalid. Received: " + tag);
        }
        // 439 item_rt_like -> ItemRtLikeBindingImpl
        case  LAYOUT_ITEMRTLIKE: {
          if ("layout/item_rt_like_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemRtLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rt_like is invalid. Received: " + tag);
        }
        // 440 item_rt_praise -> ItemRtPraiseBindingImpl
        case  LAYOUT_ITEMRTPRAISE: {
          if ("layout/item_rt_praise_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemRtPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rt_praise is invalid. Received: " + tag);
        }
        // 441 item_rt_publish -> ItemRtPublishBindingImpl
        case  LAYOUT_ITEMRTPUBLISH: {
          if ("layout/item_rt_publish_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemRtPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rt_publish is invalid. Received: " + tag);
        }
        // 442 item_rt_recom -> ItemRtRecomBindingImpl
        case  LAYOUT_ITEMRTRECOM: {
          if ("layout/item_rt_recom_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemRtRecomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rt_recom is invalid. Received: " + tag);
        }
        // 443 item_rt_sub -> RecruitTypeItemBindingImpl
        case  LAYOUT_ITEMRTSUB: {
          if ("layout/item_rt_sub_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.RecruitTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rt_sub is invalid. Received: " + tag);
        }
        // 444 item_rt_tuck -> RtCommentItemBindingImpl
        case  LAYOUT_ITEMRTTUCK: {
          if ("layout/item_rt_tuck_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.RtCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rt_tuck is invalid. Received: " + tag);
        }
        // 445 item_rt_vote -> ItemRtVoteBindingImpl
        case  LAYOUT_ITEMRTVOTE: {
          if ("layout/item_rt_vote_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemRtVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rt_vote is invalid. Received: " + tag);
        }
        // 446 item_s_praise -> ItemSPraiseBindingImpl
        case  LAYOUT_ITEMSPRAISE: {
          if ("layout/item_s_praise_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemSPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_s_praise is invalid. Received: " + tag);
        }
        // 447 item_schedule -> MoveScheduleBindingImpl
        case  LAYOUT_ITEMSCHEDULE: {
          if ("layout/item_schedule_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MoveScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
        }
        // 448 item_search_ask -> ItemSearchAskBindingImpl
        case  LAYOUT_ITEMSEARCHASK: {
          if ("layout/item_search_ask_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemSearchAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_ask is invalid. Received: " + tag);
        }
        // 449 item_search_data -> ItemSearchDataBindingImpl
        case  LAYOUT_ITEMSEARCHDATA: {
          if ("layout/item_search_data_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemSearchDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_data is invalid. Received: " + tag);
        }
        // 450 item_search_demand -> ItemSearchDemandBindingImpl
        case  LAYOUT_ITEMSEARCHDEMAND: {
          if ("layout/item_search_demand_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemSearchDemandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_demand is invalid. Received: " + tag);
        }
        // 451 item_search_good -> ItemSearchGoodBindingImpl
        case  LAYOUT_ITEMSEARCHGOOD: {
          if ("layout/item_search_good_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemSearchGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_good is invalid. Received: " + tag);
        }
        // 452 item_search_hot -> ItemSearchHotBindingImpl
        case  LAYOUT_ITEMSEARCHHOT: {
          if ("layout/item_search_hot_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemSearchHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
        }
        // 453 item_search_img -> ItemSearchImgBindingImpl
        case  LAYOUT_ITEMSEARCHIMG: {
          if ("layout/item_search_img_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemSearchImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_img is invalid. Received: " + tag);
        }
        // 454 item_search_lable -> ItemPagBindingImpl
        case  LAYOUT_ITEMSEARCHLABLE: {
          if ("layout/item_search_lable_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemPagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_lable is invalid. Received: " + tag);
        }
        // 455 item_search_move -> ItemSearchMoveBindingImpl
        case  LAYOUT_ITEMSEARCHMOVE: {
          if ("layout/item_search_move_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemSearchMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_move is invalid. Received: " + tag);
        }
        // 456 item_search_news -> SearchTagBindingImpl
        case  LAYOUT_ITEMSEARCHNEWS: {
          if ("layout/item_search_news_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SearchTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_news is invalid. Received: " + tag);
        }
        // 457 item_search_rt -> ElSearchTagItemBindingImpl
        case  LAYOUT_ITEMSEARCHRT: {
          if ("layout/item_search_rt_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ElSearchTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_rt is invalid. Received: " + tag);
        }
        // 458 item_search_sp -> ItemSearchSpBindingImpl
        case  LAYOUT_ITEMSEARCHSP: {
          if ("layout/item_search_sp_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemSearchSpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_sp is invalid. Received: " + tag);
        }
        // 459 item_search_video -> ItemSearchVideoBindingImpl
        case  LAYOUT_ITEMSEARCHVIDEO: {
          if ("layout/item_search_video_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemSearchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_video is invalid. Received: " + tag);
        }
        // 460 item_shop_cart -> GoodCartBindingImpl
        case  LAYOUT_ITEMSHOPCART: {
          if ("layout/item_shop_cart_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.GoodCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_cart is invalid. Received: " + tag);
        }
        // 461 item_shop_order -> OrderNowItemBindingImpl
        case  LAYOUT_ITEMSHOPORDER: {
          if ("layout/item_shop_order_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.OrderNowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_order is invalid. Received: " + tag);
        }
        // 462 item_sign -> ItemTemplateExtendBindingImpl
        case  LAYOUT_ITEMSIGN: {
          if ("layout/item_sign_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemTemplateExtendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign is invalid. Received: " + tag);
        }
        // 463 item_sort -> CateSubLinearBindingImpl
        case  LAYOUT_ITEMSORT: {
          if ("layout/item_sort_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.CateSubLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
        }
        // 464 item_sp_all -> CateBindingImpl
        case  LAYOUT_ITEMSPALL: {
          if ("layout/item_sp_all_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.CateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sp_all is invalid. Received: " + tag);
        }
        // 465 item_sp_coll -> SupListItemBindingImpl
        case  LAYOUT_ITEMSPCOLL: {
          if ("layout/item_sp_coll_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SupListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sp_coll is invalid. Received: " + tag);
        }
        // 466 item_sp_comment -> ItemSpCommentBindingImpl
        case  LAYOUT_ITEMSPCOMMENT: {
          if ("layout/item_sp_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemSpCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sp_comment is invalid. Received: " + tag);
        }
        // 467 item_sp_goods -> ItemSupListBindingImpl
        case  LAYOUT_ITEMSPGOODS: {
          if ("layout/item_sp_goods_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemSupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sp_goods is invalid. Received: " + tag);
        }
        // 468 item_sp_recom -> ItemSpRecomBindingImpl
        case  LAYOUT_ITEMSPRECOM: {
          if ("layout/item_sp_recom_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemSpRecomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sp_recom is invalid. Received: " + tag);
        }
        // 469 item_sp_sub -> CateSubItemBindingImpl
        case  LAYOUT_ITEMSPSUB: {
          if ("layout/item_sp_sub_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.CateSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sp_sub is invalid. Received: " + tag);
        }
        // 470 item_speed -> SelectSpeedItemBindingImpl
        case  LAYOUT_ITEMSPEED: {
          if ("layout/item_speed_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SelectSpeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speed is invalid. Received: " + tag);
        }
        // 471 item_spraise_comment -> SupplierCommentItemBindingImpl
        case  LAYOUT_ITEMSPRAISECOMMENT: {
          if ("layout/item_spraise_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SupplierCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spraise_comment is invalid. Received: " + tag);
        }
        // 472 item_sup_catch -> SplierCommentItemBindingImpl
        case  LAYOUT_ITEMSUPCATCH: {
          if ("layout/item_sup_catch_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SplierCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sup_catch is invalid. Received: " + tag);
        }
        // 473 item_sup_catch_msg -> ItemSupCatchMsgBindingImpl
        case  LAYOUT_ITEMSUPCATCHMSG: {
          if ("layout/item_sup_catch_msg_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemSupCatchMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sup_catch_msg is invalid. Received: " + tag);
        }
        // 474 item_sup_lear -> ItemSupLearBindingImpl
        case  LAYOUT_ITEMSUPLEAR: {
          if ("layout/item_sup_lear_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemSupLearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sup_lear is invalid. Received: " + tag);
        }
        // 475 item_sup_press -> ItemSupplierCommentBindingImpl
        case  LAYOUT_ITEMSUPPRESS: {
          if ("layout/item_sup_press_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemSupplierCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sup_press is invalid. Received: " + tag);
        }
        // 476 item_sup_problem -> ItemSupProblemBindingImpl
        case  LAYOUT_ITEMSUPPROBLEM: {
          if ("layout/item_sup_problem_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemSupProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sup_problem is invalid. Received: " + tag);
        }
        // 477 item_sup_product -> SplierCommtBindingImpl
        case  LAYOUT_ITEMSUPPRODUCT: {
          if ("layout/item_sup_product_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SplierCommtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sup_product is invalid. Received: " + tag);
        }
        // 478 item_sup_publish -> ItemSupPublishBindingImpl
        case  LAYOUT_ITEMSUPPUBLISH: {
          if ("layout/item_sup_publish_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemSupPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sup_publish is invalid. Received: " + tag);
        }
        // 479 item_sup_reflex -> SupReplyItemBindingImpl
        case  LAYOUT_ITEMSUPREFLEX: {
          if ("layout/item_sup_reflex_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SupReplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sup_reflex is invalid. Received: " + tag);
        }
        // 480 item_sup_reply -> ItemSupReplyBindingImpl
        case  LAYOUT_ITEMSUPREPLY: {
          if ("layout/item_sup_reply_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemSupReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sup_reply is invalid. Received: " + tag);
        }
        // 481 item_sup_tuck -> ItemSupTuckBindingImpl
        case  LAYOUT_ITEMSUPTUCK: {
          if ("layout/item_sup_tuck_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemSupTuckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sup_tuck is invalid. Received: " + tag);
        }
        // 482 item_system_msg -> UserMessageItemBindingImpl
        case  LAYOUT_ITEMSYSTEMMSG: {
          if ("layout/item_system_msg_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.UserMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_msg is invalid. Received: " + tag);
        }
        // 483 item_tab -> CateItemBindingImpl
        case  LAYOUT_ITEMTAB: {
          if ("layout/item_tab_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.CateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
        }
        // 484 item_tabs_img -> SimpleTextBindingImpl
        case  LAYOUT_ITEMTABSIMG: {
          if ("layout/item_tabs_img_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SimpleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tabs_img is invalid. Received: " + tag);
        }
        // 485 item_tib_catch -> ForumItemBindingImpl
        case  LAYOUT_ITEMTIBCATCH: {
          if ("layout/item_tib_catch_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ForumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tib_catch is invalid. Received: " + tag);
        }
        // 486 item_tib_msg -> ItemTibMsgBindingImpl
        case  LAYOUT_ITEMTIBMSG: {
          if ("layout/item_tib_msg_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemTibMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tib_msg is invalid. Received: " + tag);
        }
        // 487 item_time -> ScheduleItemBindingImpl
        case  LAYOUT_ITEMTIME: {
          if ("layout/item_time_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ScheduleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time is invalid. Received: " + tag);
        }
        // 488 item_v_catch -> ItemVCatchBindingImpl
        case  LAYOUT_ITEMVCATCH: {
          if ("layout/item_v_catch_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemVCatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_v_catch is invalid. Received: " + tag);
        }
        // 489 item_v_comment -> ItemVCommentBindingImpl
        case  LAYOUT_ITEMVCOMMENT: {
          if ("layout/item_v_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemVCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_v_comment is invalid. Received: " + tag);
        }
        // 490 item_v_lear -> ItemVLearBindingImpl
        case  LAYOUT_ITEMVLEAR: {
          if ("layout/item_v_lear_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemVLearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_v_lear is invalid. Received: " + tag);
        }
        // 491 item_v_press -> ItemVPressBindingImpl
        case  LAYOUT_ITEMVPRESS: {
          if ("layout/item_v_press_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemVPressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_v_press is invalid. Received: " + tag);
        }
        // 492 item_v_reply -> MyReplayBindingImpl
        case  LAYOUT_ITEMVREPLY: {
          if ("layout/item_v_reply_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.MyReplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_v_reply is invalid. Received: " + tag);
        }
        // 493 item_video_all -> ItemVideoAllBindingImpl
        case  LAYOUT_ITEMVIDEOALL: {
          if ("layout/item_video_all_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemVideoAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_all is invalid. Received: " + tag);
        }
        // 494 item_video_comment -> ItemVideoCommentBindingImpl
        case  LAYOUT_ITEMVIDEOCOMMENT: {
          if ("layout/item_video_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemVideoCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_comment is invalid. Received: " + tag);
        }
        // 495 item_video_ppt -> VideoTypeItemBindingImpl
        case  LAYOUT_ITEMVIDEOPPT: {
          if ("layout/item_video_ppt_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.VideoTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_ppt is invalid. Received: " + tag);
        }
        // 496 item_video_recom -> no binding
        // 497 item_video_single -> no binding
        // 498 item_video_sub -> SeriesItemBindingImpl
        case  LAYOUT_ITEMVIDEOSUB: {
          if ("layout/item_video_sub_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SeriesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_sub is invalid. Received: " + tag);
        }
        // 499 item_vio_comment -> ItemVioCommentBindingImpl
        case  LAYOUT_ITEMVIOCOMMENT: {
          if ("layout/item_vio_comment_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemVioCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vio_comment is invalid. Received: " + tag);
        }
        // 500 item_zan_answer -> ItemZanAnswerBindingImpl
        case  LAYOUT_ITEMZANANSWER: {
          if ("layout/item_zan_answer_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemZanAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zan_answer is invalid. Received: " + tag);
        }
        // 501 item_zan_ping -> ItemZanPingBindingImpl
        case  LAYOUT_ITEMZANPING: {
          if ("layout/item_zan_ping_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemZanPingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zan_ping is invalid. Received: " + tag);
        }
        // 502 item_zan_problem -> ItemZanProblemBindingImpl
        case  LAYOUT_ITEMZANPROBLEM: {
          if ("layout/item_zan_problem_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ItemZanProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zan_problem is invalid. Received: " + tag);
        }
        // 503 popu_item_look -> PartItemBindingImpl
        case  LAYOUT_POPUITEMLOOK: {
          if ("layout/popu_item_look_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.PartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popu_item_look is invalid. Received: " + tag);
        }
        // 504 popu_list_spec -> GoodSpecsBindingImpl
        case  LAYOUT_POPULISTSPEC: {
          if ("layout/popu_list_spec_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.GoodSpecsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popu_list_spec is invalid. Received: " + tag);
        }
        // 505 widget_bottom_bar -> ThreeImageBindingImpl
        // 506 widget_guide -> RoundButtonImageBindingImpl
        // 507 widget_head_good -> no binding
        // 508 widget_head_video -> no binding
        // 509 widget_policy -> LabelTripleBindingImpl
        // 510 widget_search -> SearchInputBindingImpl
        case  LAYOUT_WIDGETSEARCH: {
          if ("layout/widget_search_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.SearchInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_search is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are passed on as they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only layouts with a <merge> root are bound from several views; any other registered code
      // falls through to null.
      switch(localizedLayoutId) {
        // 505 widget_bottom_bar -> ThreeImageBindingImpl (merge)
        case  LAYOUT_WIDGETBOTTOMBAR: {
          if ("layout/widget_bottom_bar_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.ThreeImageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_bottom_bar is invalid. Received: " + tag);
        }
        // 506 widget_guide -> RoundButtonImageBindingImpl (merge)
        case  LAYOUT_WIDGETGUIDE: {
          if ("layout/widget_guide_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.RoundButtonImageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_guide is invalid. Received: " + tag);
        }
        // 509 widget_policy -> LabelTripleBindingImpl (merge)
        case  LAYOUT_WIDGETPOLICY: {
          if ("layout/widget_policy_0".equals(tag)) {
            return new com.vallavel.gaogao.databinding.LabelTripleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_policy is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torverio.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "code");
      sKeys.put(2, "title");
      sKeys.put(3, "invoiceEmail");
      sKeys.put(4, "emailCode");
      sKeys.put(5, "invoiceCompany");
      sKeys.put(7, "item");
      sKeys.put(8, "userId");
      sKeys.put(9, "keyword");
      sKeys.put(10, "orderRemark");
      sKeys.put(11, "password");
      sKeys.put(12, "secondPassword");
      sKeys.put(13, "confirmSecondPassword");
      sKeys.put(14, "confirmPassword");
      sKeys.put(15, "phone");
      sKeys.put(16, "position");
      sKeys.put(17, "invoiceNote");
      sKeys.put(19, "inviteCode");
      sKeys.put(21, "headTitle");
      sKeys.put(22, "taxNumber");
      sKeys.put(23, "content");
      sKeys.put(24, "viewModel");
      sKeys.put(25, "activeIcon");
      sKeys.put(26, "activeTextColor");
      sKeys.put(27, "forumId1");
      sKeys.put(28, "inactiveIcon");
      sKeys.put(29, "lifecycleOwner");
      sKeys.put(30, "pressId");
      sKeys.put(31, "textColor");
    }
  }

  /**
   * Holder class, so sKeys is filled only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(510);

    static {
      // 1 layout/activity_add_address_0
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      // 2 layout/activity_address_0
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      // 3 layout/activity_after_good_0
      sKeys.put("layout/activity_after_good_0", R.layout.activity_after_good);
      // 4 layout/activity_answer_0
      sKeys.put("layout/activity_answer_0", R.layout.activity_answer);
      // 5 layout/activity_apply_bill_0
      sKeys.put("layout/activity_apply_bill_0", R.layout.activity_apply_bill);
      // 6 layout/activity_article_detail_0
      sKeys.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
      // 7 layout/activity_bill_details_0
      sKeys.put("layout/activity_bill_details_0", R.layout.activity_bill_details);
      // 8 layout/activity_bill_head_0
      sKeys.put("layout/activity_bill_head_0", R.layout.activity_bill_head);
      // 9 layout/activity_bill_invoice_0
      sKeys.put("layout/activity_bill_invoice_0", R.layout.activity_bill_invoice);
      // 10 layout/activity_bind_phone_0
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      // 11 layout/activity_buy_img_text_0
      sKeys.put("layout/activity_buy_img_text_0", R.layout.activity_buy_img_text);
      // 12 layout/activity_buy_video_0
      sKeys.put("layout/activity_buy_video_0", R.layout.activity_buy_video);
      // 13 layout/activity_city_0
      sKeys.put("layout/activity_city_0", R.layout.activity_city);
      // 14 layout/activity_company_info_0
      sKeys.put("layout/activity_company_info_0", R.layout.activity_company_info);
      // 15 layout/activity_compll_0
      sKeys.put("layout/activity_compll_0", R.layout.activity_compll);
      // 16 layout/activity_data_datum_list_0
      sKeys.put("layout/activity_data_datum_list_0", R.layout.activity_data_datum_list);
      // 17 layout/activity_data_home_0
      sKeys.put("layout/activity_data_home_0", R.layout.activity_data_home);
      // 18 layout/activity_datum_details_0
      sKeys.put("layout/activity_datum_details_0", R.layout.activity_datum_details);
      // 19 layout/activity_dd_comt_0
      sKeys.put("layout/activity_dd_comt_0", R.layout.activity_dd_comt);
      // 20 layout/activity_dd_learhistor_0
      sKeys.put("layout/activity_dd_learhistor_0", R.layout.activity_dd_learhistor);
      // 21 layout/activity_dd_like_0
      sKeys.put("layout/activity_dd_like_0", R.layout.activity_dd_like);
      // 22 layout/activity_dd_press_0
      sKeys.put("layout/activity_dd_press_0", R.layout.activity_dd_press);
      // 23 layout/activity_dd_publish_0
      sKeys.put("layout/activity_dd_publish_0", R.layout.activity_dd_publish);
      // 24 layout/activity_dd_reflex_0
      sKeys.put("layout/activity_dd_reflex_0", R.layout.activity_dd_reflex);
      // 25 layout/activity_dd_reply_0
      sKeys.put("layout/activity_dd_reply_0", R.layout.activity_dd_reply);
      // 26 layout/activity_dd_tuck_0
      sKeys.put("layout/activity_dd_tuck_0", R.layout.activity_dd_tuck);
      // 27 layout/activity_demand_details_0
      sKeys.put("layout/activity_demand_details_0", R.layout.activity_demand_details);
      // 28 layout/activity_demand_home_0
      sKeys.put("layout/activity_demand_home_0", R.layout.activity_demand_home);
      // 29 layout/activity_demd_0
      sKeys.put("layout/activity_demd_0", R.layout.activity_demd);
      // 30 layout/activity_flash_0
      sKeys.put("layout/activity_flash_0", R.layout.activity_flash);
      // 31 layout/activity_forum_details_0
      sKeys.put("layout/activity_forum_details_0", R.layout.activity_forum_details);
      // 32 layout/activity_good_coll_0
      sKeys.put("layout/activity_good_coll_0", R.layout.activity_good_coll);
      // 33 layout/activity_good_details_0
      sKeys.put("layout/activity_good_details_0", R.layout.activity_good_details);
      // 34 layout/activity_good_home_0
      sKeys.put("layout/activity_good_home_0", R.layout.activity_good_home);
      // 35 layout/activity_good_learhistor_0
      sKeys.put("layout/activity_good_learhistor_0", R.layout.activity_good_learhistor);
      // 36 layout/activity_good_order_0
      sKeys.put("layout/activity_good_order_0", R.layout.activity_good_order);
      // 37 layout/activity_good_pay_0
      sKeys.put("layout/activity_good_pay_0", R.layout.activity_good_pay);
      // 38 layout/activity_good_publish_0
      sKeys.put("layout/activity_good_publish_0", R.layout.activity_good_publish);
      // 39 layout/activity_good_success_0
      sKeys.put("layout/activity_good_success_0", R.layout.activity_good_success);
      // 40 layout/activity_good_tuck_0
      sKeys.put("layout/activity_good_tuck_0", R.layout.activity_good_tuck);
      // 41 layout/activity_img_comment_0
      sKeys.put("layout/activity_img_comment_0", R.layout.activity_img_comment);
      // 42 layout/activity_img_like_0
      sKeys.put("layout/activity_img_like_0", R.layout.activity_img_like);
      // 43 layout/activity_img_my_reflex_0
      sKeys.put("layout/activity_img_my_reflex_0", R.layout.activity_img_my_reflex);
      // 44 layout/activity_img_my_tuck_0
      sKeys.put("layout/activity_img_my_tuck_0", R.layout.activity_img_my_tuck);
      // 45 layout/activity_img_press_0
      sKeys.put("layout/activity_img_press_0", R.layout.activity_img_press);
      // 46 layout/activity_img_reply_0
      sKeys.put("layout/activity_img_reply_0", R.layout.activity_img_reply);
      // 47 layout/activity_img_text_details_0
      sKeys.put("layout/activity_img_text_details_0", R.layout.activity_img_text_details);
      // 48 layout/activity_imgtext_home_0
      sKeys.put("layout/activity_imgtext_home_0", R.layout.activity_imgtext_home);
      // 49 layout/activity_invoice_details_0
      sKeys.put("layout/activity_invoice_details_0", R.layout.activity_invoice_details);
      // 50 layout/activity_login_0
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // 51 layout/activity_look_pdf_0
      sKeys.put("layout/activity_look_pdf_0", R.layout.activity_look_pdf);
      // 52 layout/activity_look_ppt_0
      sKeys.put("layout/activity_look_ppt_0", R.layout.activity_look_ppt);
      // 53 layout/activity_main_0
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      // 54 layout/activity_mean_buy_img_0
      sKeys.put("layout/activity_mean_buy_img_0", R.layout.activity_mean_buy_img);
      // 55 layout/activity_means_comment_0
      sKeys.put("layout/activity_means_comment_0", R.layout.activity_means_comment);
      // 56 layout/activity_means_like_0
      sKeys.put("layout/activity_means_like_0", R.layout.activity_means_like);
      // 57 layout/activity_means_praise_0
      sKeys.put("layout/activity_means_praise_0", R.layout.activity_means_praise);
      // 58 layout/activity_means_press_0
      sKeys.put("layout/activity_means_press_0", R.layout.activity_means_press);
      // 59 layout/activity_means_reply_0
      sKeys.put("layout/activity_means_reply_0", R.layout.activity_means_reply);
      // 60 layout/activity_member_0
      sKeys.put("layout/activity_member_0", R.layout.activity_member);
      // 61 layout/activity_member_recharge_0
      sKeys.put("layout/activity_member_recharge_0", R.layout.activity_member_recharge);
      // 62 layout/activity_mine_ask_0
      sKeys.put("layout/activity_mine_ask_0", R.layout.activity_mine_ask);
      // 63 layout/activity_mine_demand_0
      sKeys.put("layout/activity_mine_demand_0", R.layout.activity_mine_demand);
      // 64 layout/activity_mine_good_0
      sKeys.put("layout/activity_mine_good_0", R.layout.activity_mine_good);
      // 65 layout/activity_mine_img_text_0
      sKeys.put("layout/activity_mine_img_text_0", R.layout.activity_mine_img_text);
      // 66 layout/activity_mine_means_0
      sKeys.put("layout/activity_mine_means_0", R.layout.activity_mine_means);
      // 67 layout/activity_mine_move_0
      sKeys.put("layout/activity_mine_move_0", R.layout.activity_mine_move);
      // 68 layout/activity_mine_news_0
      sKeys.put("layout/activity_mine_news_0", R.layout.activity_mine_news);
      // 69 layout/activity_mine_recruit_0
      sKeys.put("layout/activity_mine_recruit_0", R.layout.activity_mine_recruit);
      // 70 layout/activity_mine_sp_0
      sKeys.put("layout/activity_mine_sp_0", R.layout.activity_mine_sp);
      // 71 layout/activity_mine_video_0
      sKeys.put("layout/activity_mine_video_0", R.layout.activity_mine_video);
      // 72 layout/activity_move_all_0
      // 73 layout/activity_move_details_0
      sKeys.put("layout/activity_move_details_0", R.layout.activity_move_details);
      // 74 layout/activity_move_home_0
      sKeys.put("layout/activity_move_home_0", R.layout.activity_move_home);
      // 75 layout/activity_move_indent_0
      sKeys.put("layout/activity_move_indent_0", R.layout.activity_move_indent);
      // 76 layout/activity_move_learhistor_0
      sKeys.put("layout/activity_move_learhistor_0", R.layout.activity_move_learhistor);
      // 77 layout/activity_move_msg_0
      sKeys.put("layout/activity_move_msg_0", R.layout.activity_move_msg);
      // 78 layout/activity_move_order_0
      sKeys.put("layout/activity_move_order_0", R.layout.activity_move_order);
      // 79 layout/activity_move_publish_0
      sKeys.put("layout/activity_move_publish_0", R.layout.activity_move_publish);
      // 80 layout/activity_move_sign_0
      sKeys.put("layout/activity_move_sign_0", R.layout.activity_move_sign);
      // 81 layout/activity_msg_0
      sKeys.put("layout/activity_msg_0", R.layout.activity_msg);
      // 82 layout/activity_my_catch_0
      sKeys.put("layout/activity_my_catch_0", R.layout.activity_my_catch);
      // 83 layout/activity_my_img_catch_0
      sKeys.put("layout/activity_my_img_catch_0", R.layout.activity_my_img_catch);
      // 84 layout/activity_my_img_learhistor_0
      sKeys.put("layout/activity_my_img_learhistor_0", R.layout.activity_my_img_learhistor);
      // 85 layout/activity_my_info_0
      sKeys.put("layout/activity_my_info_0", R.layout.activity_my_info);
      // 86 layout/activity_my_learhistor_0
      sKeys.put("layout/activity_my_learhistor_0", R.layout.activity_my_learhistor);
      // 87 layout/activity_my_means_catch_0
      sKeys.put("layout/activity_my_means_catch_0", R.layout.activity_my_means_catch);
      // 88 layout/activity_my_means_learhistor_0
      sKeys.put("layout/activity_my_means_learhistor_0", R.layout.activity_my_means_learhistor);
      // 89 layout/activity_my_means_reflex_0
      sKeys.put("layout/activity_my_means_reflex_0", R.layout.activity_my_means_reflex);
      // 90 layout/activity_my_means_tuck_0
      sKeys.put("layout/activity_my_means_tuck_0", R.layout.activity_my_means_tuck);
      // 91 layout/activity_my_publish_0
      sKeys.put("layout/activity_my_publish_0", R.layout.activity_my_publish);
      // 92 layout/activity_my_reflex_0
      sKeys.put("layout/activity_my_reflex_0", R.layout.activity_my_reflex);
      // 93 layout/activity_my_tuck_0
      sKeys.put("layout/activity_my_tuck_0", R.layout.activity_my_tuck);
      // 94 layout/activity_my_update_0
      sKeys.put("layout/activity_my_update_0", R.layout.activity_my_update);
      // 95 layout/activity_news_comt_0
      sKeys.put("layout/activity_news_comt_0", R.layout.activity_news_comt);
      // 96 layout/activity_news_details_0
      sKeys.put("layout/activity_news_details_0", R.layout.activity_news_details);
      // 97 layout/activity_news_home_0
      sKeys.put("layout/activity_news_home_0", R.layout.activity_news_home);
      // 98 layout/activity_news_learhistor_0
      sKeys.put("layout/activity_news_learhistor_0", R.layout.activity_news_learhistor);
      // 99 layout/activity_news_like_0
      sKeys.put("layout/activity_news_like_0", R.layout.activity_news_like);
      // 100 layout/activity_news_list_0
      sKeys.put("layout/activity_news_list_0", R.layout.activity_news_list);
      // 101 layout/activity_news_press_0
      sKeys.put("layout/activity_news_press_0", R.layout.activity_news_press);
      // 102 layout/activity_news_publish_0
      sKeys.put("layout/activity_news_publish_0", R.layout.activity_news_publish);
      // 103 layout/activity_news_reflex_0
      sKeys.put("layout/activity_news_reflex_0", R.layout.activity_news_reflex);
      // 104 layout/activity_news_reply_0
      sKeys.put("layout/activity_news_reply_0", R.layout.activity_news_reply);
      // 105 layout/activity_news_tuck_0
      sKeys.put("layout/activity_news_tuck_0", R.layout.activity_news_tuck);
      // 106 layout/activity_now_sign_0
      sKeys.put("layout/activity_now_sign_0", R.layout.activity_now_sign);
      // 107 layout/activity_online_details_0
      sKeys.put("layout/activity_online_details_0", R.layout.activity_online_details);
      // 108 layout/activity_order_details_0
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      // 109 layout/activity_pay_0
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      // 110 layout/activity_pay_success_0
      sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      // 111 layout/activity_place_order_0
      sKeys.put("layout/activity_place_order_0", R.layout.activity_place_order);
      // 112 layout/activity_pub_answer_0
      sKeys.put("layout/activity_pub_answer_0", R.layout.activity_pub_answer);
      // 113 layout/activity_pub_issues_0
      sKeys.put("layout/activity_pub_issues_0", R.layout.activity_pub_issues);
      // 114 layout/activity_publish_artic_0
      sKeys.put("layout/activity_publish_artic_0", R.layout.activity_publish_artic);
      // 115 layout/activity_publish_data_0
      sKeys.put("layout/activity_publish_data_0", R.layout.activity_publish_data);
      // 116 layout/activity_publish_video_0
      sKeys.put("layout/activity_publish_video_0", R.layout.activity_publish_video);
      // 117 layout/activity_q_answer_0
      sKeys.put("layout/activity_q_answer_0", R.layout.activity_q_answer);
      // 118 layout/activity_q_comment_my_0
      sKeys.put("layout/activity_q_comment_my_0", R.layout.activity_q_comment_my);
      // 119 layout/activity_q_follow_0
      sKeys.put("layout/activity_q_follow_0", R.layout.activity_q_follow);
      // 120 layout/activity_q_my_answer_0
      sKeys.put("layout/activity_q_my_answer_0", R.layout.activity_q_my_answer);
      // 121 layout/activity_q_pose_0
      sKeys.put("layout/activity_q_pose_0", R.layout.activity_q_pose);
      // 122 layout/activity_q_praise_0
      sKeys.put("layout/activity_q_praise_0", R.layout.activity_q_praise);
      // 123 layout/activity_q_regard_0
      sKeys.put("layout/activity_q_regard_0", R.layout.activity_q_regard);
      // 124 layout/activity_q_reply_my_0
      sKeys.put("layout/activity_q_reply_my_0", R.layout.activity_q_reply_my);
      // 125 layout/activity_q_scan_0
      sKeys.put("layout/activity_q_scan_0", R.layout.activity_q_scan);
      // 126 layout/activity_recruit_details_0
      sKeys.put("layout/activity_recruit_details_0", R.layout.activity_recruit_details);
      // 127 layout/activity_recruit_home_0
      sKeys.put("layout/activity_recruit_home_0", R.layout.activity_recruit_home);
      // 128 layout/activity_refund_0
      sKeys.put("layout/activity_refund_0", R.layout.activity_refund);
      // 129 layout/activity_refund_details_0
      sKeys.put("layout/activity_refund_details_0", R.layout.activity_refund_details);
      // 130 layout/activity_register_0
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      // 131 layout/activity_report_0
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      // 132 layout/activity_report_success_0
      sKeys.put("layout/activity_report_success_0", R.layout.activity_report_success);
      // 133 layout/activity_resume_details_0
      sKeys.put("layout/activity_resume_details_0", R.layout.activity_resume_details);
      // 134 layout/activity_rt_catch_0
      sKeys.put("layout/activity_rt_catch_0", R.layout.activity_rt_catch);
      // 135 layout/activity_rt_coll_0
      sKeys.put("layout/activity_rt_coll_0", R.layout.activity_rt_coll);
      // 136 layout/activity_rt_job_0
      sKeys.put("layout/activity_rt_job_0", R.layout.activity_rt_job);
      // 137 layout/activity_rt_learhistor_0
      sKeys.put("layout/activity_rt_learhistor_0", R.layout.activity_rt_learhistor);
      // 138 layout/activity_rt_like_0
      sKeys.put("layout/activity_rt_like_0", R.layout.activity_rt_like);
      // 139 layout/activity_rt_praise_0
      sKeys.put("layout/activity_rt_praise_0", R.layout.activity_rt_praise);
      // 140 layout/activity_rt_publish_0
      sKeys.put("layout/activity_rt_publish_0", R.layout.activity_rt_publish);
      // 141 layout/activity_rt_tuck_0
      sKeys.put("layout/activity_rt_tuck_0", R.layout.activity_rt_tuck);
      // 142 layout/activity_rt_vote_0
      sKeys.put("layout/activity_rt_vote_0", R.layout.activity_rt_vote);
      // 143 layout/activity_scanner_0
      sKeys.put("layout/activity_scanner_0", R.layout.activity_scanner);
      // 144 layout/activity_search_all_0
      sKeys.put("layout/activity_search_all_0", R.layout.activity_search_all);
      // 145 layout/activity_search_ask_0
      sKeys.put("layout/activity_search_ask_0", R.layout.activity_search_ask);
      // 146 layout/activity_search_data_0
      sKeys.put("layout/activity_search_data_0", R.layout.activity_search_data);
      // 147 layout/activity_search_demand_0
      sKeys.put("layout/activity_search_demand_0", R.layout.activity_search_demand);
      // 148 layout/activity_search_good_0
      sKeys.put("layout/activity_search_good_0", R.layout.activity_search_good);
      // 149 layout/activity_search_img_0
      sKeys.put("layout/activity_search_img_0", R.layout.activity_search_img);
      // 150 layout/activity_search_move_0
      sKeys.put("layout/activity_search_move_0", R.layout.activity_search_move);
      // 151 layout/activity_search_news_0
      sKeys.put("layout/activity_search_news_0", R.layout.activity_search_news);
      // 152 layout/activity_search_rt_0
      sKeys.put("layout/activity_search_rt_0", R.layout.activity_search_rt);
      // 153 layout/activity_search_sp_0
      sKeys.put("layout/activity_search_sp_0", R.layout.activity_search_sp);
      // 154 layout/activity_search_video_0
      sKeys.put("layout/activity_search_video_0", R.layout.activity_search_video);
      // 155 layout/activity_setting_0
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      // 156 layout/activity_shop_cart_0
      sKeys.put("layout/activity_shop_cart_0", R.layout.activity_shop_cart);
      // 157 layout/activity_sign_0
      sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
      // 158 layout/activity_sp_coll_0
      sKeys.put("layout/activity_sp_coll_0", R.layout.activity_sp_coll);
      // 159 layout/activity_sp_comt_0
      sKeys.put("layout/activity_sp_comt_0", R.layout.activity_sp_comt);
      // 160 layout/activity_sp_details_0
      sKeys.put("layout/activity_sp_details_0", R.layout.activity_sp_details);
      // 161 layout/activity_sp_home_0
      sKeys.put("layout/activity_sp_home_0", R.layout.activity_sp_home);
      // 162 layout/activity_sp_list_0
      sKeys.put("layout/activity_sp_list_0", R.layout.activity_sp_list);
      // 163 layout/activity_splash_0
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      // 164 layout/activity_sup_catch_0
      sKeys.put("layout/activity_sup_catch_0", R.layout.activity_sup_catch);
      // 165 layout/activity_sup_learhistor_0
      sKeys.put("layout/activity_sup_learhistor_0", R.layout.activity_sup_learhistor);
      // 166 layout/activity_sup_press_0
      sKeys.put("layout/activity_sup_press_0", R.layout.activity_sup_press);
      // 167 layout/activity_sup_publish_0
      sKeys.put("layout/activity_sup_publish_0", R.layout.activity_sup_publish);
      // 168 layout/activity_sup_reflex_0
      sKeys.put("layout/activity_sup_reflex_0", R.layout.activity_sup_reflex);
      // 169 layout/activity_sup_reply_0
      sKeys.put("layout/activity_sup_reply_0", R.layout.activity_sup_reply);
      // 170 layout/activity_sup_tuck_0
      sKeys.put("layout/activity_sup_tuck_0", R.layout.activity_sup_tuck);
      // 171 layout/activity_system_msg_0
      sKeys.put("layout/activity_system_msg_0", R.layout.activity_system_msg);
      // 172 layout/activity_test_0
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      // 173 layout/activity_ticket_details_0
      sKeys.put("layout/activity_ticket_details_0", R.layout.activity_ticket_details);
      // 174 layout/activity_up_notes_0
      sKeys.put("layout/activity_up_notes_0", R.layout.activity_up_notes);
      // 175 layout/activity_v_comment_0
      sKeys.put("layout/activity_v_comment_0", R.layout.activity_v_comment);
      // 176 layout/activity_v_like_me_0
      sKeys.put("layout/activity_v_like_me_0", R.layout.activity_v_like_me);
      // 177 layout/activity_v_praise_0
      sKeys.put("layout/activity_v_praise_0", R.layout.activity_v_praise);
      // 178 layout/activity_v_press_0
      sKeys.put("layout/activity_v_press_0", R.layout.activity_v_press);
      // 179 layout/activity_v_reply_0
      sKeys.put("layout/activity_v_reply_0", R.layout.activity_v_reply);
      // 180 layout/activity_video_details_0
      sKeys.put("layout/activity_video_details_0", R.layout.activity_video_details);
      // 181 layout/activity_video_home_0
      sKeys.put("layout/activity_video_home_0", R.layout.activity_video_home);
      // 182 layout/activity_web_0
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      // 183 layout/activity_webview_0
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      // 184 layout/activity_zip_details_0
      sKeys.put("layout/activity_zip_details_0", R.layout.activity_zip_details);
      // 185 layout/fragment_answer_problem_0
      sKeys.put("layout/fragment_answer_problem_0", R.layout.fragment_answer_problem);
      // 186 layout/fragment_artic_comment_0
      sKeys.put("layout/fragment_artic_comment_0", R.layout.fragment_artic_comment);
      // 187 layout/fragment_carry_list_0
      sKeys.put("layout/fragment_carry_list_0", R.layout.fragment_carry_list);
      // 188 layout/fragment_catch_means_msg_0
      sKeys.put("layout/fragment_catch_means_msg_0", R.layout.fragment_catch_means_msg);
      // 189 layout/fragment_catch_msg_0
      sKeys.put("layout/fragment_catch_msg_0", R.layout.fragment_catch_msg);
      // 190 layout/fragment_data_all_0
      sKeys.put("layout/fragment_data_all_0", R.layout.fragment_data_all);
      // 191 layout/fragment_data_recom_0
      sKeys.put("layout/fragment_data_recom_0", R.layout.fragment_data_recom);
      // 192 layout/fragment_datum_comment_0
      sKeys.put("layout/fragment_datum_comment_0", R.layout.fragment_datum_comment);
      // 193 layout/fragment_dd_comment_0
      sKeys.put("layout/fragment_dd_comment_0", R.layout.fragment_dd_comment);
      // 194 layout/fragment_dd_praise_0
      sKeys.put("layout/fragment_dd_praise_0", R.layout.fragment_dd_praise);
      // 195 layout/fragment_dd_problem_0
      sKeys.put("layout/fragment_dd_problem_0", R.layout.fragment_dd_problem);
      // 196 layout/fragment_dd_product_0
      sKeys.put("layout/fragment_dd_product_0", R.layout.fragment_dd_product);
      // 197 layout/fragment_demand_list_0
      sKeys.put("layout/fragment_demand_list_0", R.layout.fragment_demand_list);
      // 198 layout/fragment_discuss_answer_0
      sKeys.put("layout/fragment_discuss_answer_0", R.layout.fragment_discuss_answer);
      // 199 layout/fragment_discuss_problem_0
      sKeys.put("layout/fragment_discuss_problem_0", R.layout.fragment_discuss_problem);
      // 200 layout/fragment_empoly_dialog_0
      sKeys.put("layout/fragment_empoly_dialog_0", R.layout.fragment_empoly_dialog);
      // 201 layout/fragment_fourm_comment_0
      sKeys.put("layout/fragment_fourm_comment_0", R.layout.fragment_fourm_comment);
      // 202 layout/fragment_free_list_0
      sKeys.put("layout/fragment_free_list_0", R.layout.fragment_free_list);
      // 203 layout/fragment_gd_all_0
      sKeys.put("layout/fragment_gd_all_0", R.layout.fragment_gd_all);
      // 204 layout/fragment_gd_recom_0
      sKeys.put("layout/fragment_gd_recom_0", R.layout.fragment_gd_recom);
      // 205 layout/fragment_good_all_0
      sKeys.put("layout/fragment_good_all_0", R.layout.fragment_good_all);
      // 206 layout/fragment_good_head_0
      sKeys.put("layout/fragment_good_head_0", R.layout.fragment_good_head);
      // 207 layout/fragment_home_0
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      // 208 layout/fragment_hot_0
      sKeys.put("layout/fragment_hot_0", R.layout.fragment_hot);
      // 209 layout/fragment_hot_list_0
      sKeys.put("layout/fragment_hot_list_0", R.layout.fragment_hot_list);
      // 210 layout/fragment_img_catch_0
      sKeys.put("layout/fragment_img_catch_0", R.layout.fragment_img_catch);
      // 211 layout/fragment_img_catch_msg_0
      sKeys.put("layout/fragment_img_catch_msg_0", R.layout.fragment_img_catch_msg);
      // 212 layout/fragment_imgtext_all_0
      sKeys.put("layout/fragment_imgtext_all_0", R.layout.fragment_imgtext_all);
      // 213 layout/fragment_imgtext_recom_0
      sKeys.put("layout/fragment_imgtext_recom_0", R.layout.fragment_imgtext_recom);
      // 214 layout/fragment_like_means_praise_0
      sKeys.put("layout/fragment_like_means_praise_0", R.layout.fragment_like_means_praise);
      // 215 layout/fragment_like_praise_0
      sKeys.put("layout/fragment_like_praise_0", R.layout.fragment_like_praise);
      // 216 layout/fragment_like_praise_img_0
      sKeys.put("layout/fragment_like_praise_img_0", R.layout.fragment_like_praise_img);
      // 217 layout/fragment_likeme_img_0
      sKeys.put("layout/fragment_likeme_img_0", R.layout.fragment_likeme_img);
      // 218 layout/fragment_likeme_means_0
      sKeys.put("layout/fragment_likeme_means_0", R.layout.fragment_likeme_means);
      // 219 layout/fragment_likeme_video_0
      sKeys.put("layout/fragment_likeme_video_0", R.layout.fragment_likeme_video);
      // 220 layout/fragment_look_answer_0
      sKeys.put("layout/fragment_look_answer_0", R.layout.fragment_look_answer);
      // 221 layout/fragment_look_company_0
      sKeys.put("layout/fragment_look_company_0", R.layout.fragment_look_company);
      // 222 layout/fragment_means_catch_0
      sKeys.put("layout/fragment_means_catch_0", R.layout.fragment_means_catch);
      // 223 layout/fragment_mine_0
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      // 224 layout/fragment_move_allto_0
      sKeys.put("layout/fragment_move_allto_0", R.layout.fragment_move_allto);
      // 225 layout/fragment_move_list_0
      sKeys.put("layout/fragment_move_list_0", R.layout.fragment_move_list);
      // 226 layout/fragment_move_recom_0
      sKeys.put("layout/fragment_move_recom_0", R.layout.fragment_move_recom);
      // 227 layout/fragment_my_img_text_0
      sKeys.put("layout/fragment_my_img_text_0", R.layout.fragment_my_img_text);
      // 228 layout/fragment_my_means_0
      sKeys.put("layout/fragment_my_means_0", R.layout.fragment_my_means);
      // 229 layout/fragment_my_sign_0
      sKeys.put("layout/fragment_my_sign_0", R.layout.fragment_my_sign);
      // 230 layout/fragment_my_videos_0
      sKeys.put("layout/fragment_my_videos_0", R.layout.fragment_my_videos);
      // 231 layout/fragment_need_comment_0
      sKeys.put("layout/fragment_need_comment_0", R.layout.fragment_need_comment);
      // 232 layout/fragment_news_comment_0
      sKeys.put("layout/fragment_news_comment_0", R.layout.fragment_news_comment);
      // 233 layout/fragment_news_discuss_0
      sKeys.put("layout/fragment_news_discuss_0", R.layout.fragment_news_discuss);
      // 234 layout/fragment_news_praise_0
      sKeys.put("layout/fragment_news_praise_0", R.layout.fragment_news_praise);
      // 235 layout/fragment_news_problem_0
      sKeys.put("layout/fragment_news_problem_0", R.layout.fragment_news_problem);
      // 236 layout/fragment_news_product_0
      sKeys.put("layout/fragment_news_product_0", R.layout.fragment_news_product);
      // 237 layout/fragment_ns_list_0
      sKeys.put("layout/fragment_ns_list_0", R.layout.fragment_ns_list);
      // 238 layout/fragment_online_list_0
      sKeys.put("layout/fragment_online_list_0", R.layout.fragment_online_list);
      // 239 layout/fragment_online_order_0
      sKeys.put("layout/fragment_online_order_0", R.layout.fragment_online_order);
      // 240 layout/fragment_pra_answer_0
      sKeys.put("layout/fragment_pra_answer_0", R.layout.fragment_pra_answer);
      // 241 layout/fragment_pra_ping_0
      sKeys.put("layout/fragment_pra_ping_0", R.layout.fragment_pra_ping);
      // 242 layout/fragment_pra_problem_0
      sKeys.put("layout/fragment_pra_problem_0", R.layout.fragment_pra_problem);
      // 243 layout/fragment_praise_img_0
      sKeys.put("layout/fragment_praise_img_0", R.layout.fragment_praise_img);
      // 244 layout/fragment_praise_means_0
      sKeys.put("layout/fragment_praise_means_0", R.layout.fragment_praise_means);
      // 245 layout/fragment_praise_pin_0
      sKeys.put("layout/fragment_praise_pin_0", R.layout.fragment_praise_pin);
      // 246 layout/fragment_praise_pin_img_0
      sKeys.put("layout/fragment_praise_pin_img_0", R.layout.fragment_praise_pin_img);
      // 247 layout/fragment_praise_pin_means_0
      sKeys.put("layout/fragment_praise_pin_means_0", R.layout.fragment_praise_pin_means);
      // 248 layout/fragment_praise_videos_0
      sKeys.put("layout/fragment_praise_videos_0", R.layout.fragment_praise_videos);
      // 249 layout/fragment_press_problem_0
      sKeys.put("layout/fragment_press_problem_0", R.layout.fragment_press_problem);
      // 250 layout/fragment_quest_0
      sKeys.put("layout/fragment_quest_0", R.layout.fragment_quest);
      // 251 layout/fragment_reflex_answer_0
      sKeys.put("layout/fragment_reflex_answer_0", R.layout.fragment_reflex_answer);
      // 252 layout/fragment_reflex_problem_0
      sKeys.put("layout/fragment_reflex_problem_0", R.layout.fragment_reflex_problem);
      // 253 layout/fragment_reply_answer_0
      sKeys.put("layout/fragment_reply_answer_0", R.layout.fragment_reply_answer);
      // 254 layout/fragment_reply_problem_0
      sKeys.put("layout/fragment_reply_problem_0", R.layout.fragment_reply_problem);
      // 255 layout/fragment_rt_all_0
      sKeys.put("layout/fragment_rt_all_0", R.layout.fragment_rt_all);
      // 256 layout/fragment_rt_catch_msg_0
      sKeys.put("layout/fragment_rt_catch_msg_0", R.layout.fragment_rt_catch_msg);
      // 257 layout/fragment_rt_mine_catch_0
      sKeys.put("layout/fragment_rt_mine_catch_0", R.layout.fragment_rt_mine_catch);
      // 258 layout/fragment_rt_recom_0
      sKeys.put("layout/fragment_rt_recom_0", R.layout.fragment_rt_recom);
      // 259 layout/fragment_s_praise_0
      sKeys.put("layout/fragment_s_praise_0", R.layout.fragment_s_praise);
      // 260 layout/fragment_search_dd_0
      sKeys.put("layout/fragment_search_dd_0", R.layout.fragment_search_dd);
      // 261 layout/fragment_searchall_forum_0
      sKeys.put("layout/fragment_searchall_forum_0", R.layout.fragment_searchall_forum);
      // 262 layout/fragment_searchall_out_0
      sKeys.put("layout/fragment_searchall_out_0", R.layout.fragment_searchall_out);
      // 263 layout/fragment_sp_all_0
      sKeys.put("layout/fragment_sp_all_0", R.layout.fragment_sp_all);
      // 264 layout/fragment_sp_comment_0
      sKeys.put("layout/fragment_sp_comment_0", R.layout.fragment_sp_comment);
      // 265 layout/fragment_sp_recom_0
      sKeys.put("layout/fragment_sp_recom_0", R.layout.fragment_sp_recom);
      // 266 layout/fragment_spraise_comment_0
      sKeys.put("layout/fragment_spraise_comment_0", R.layout.fragment_spraise_comment);
      // 267 layout/fragment_sup_catch_msg_0
      sKeys.put("layout/fragment_sup_catch_msg_0", R.layout.fragment_sup_catch_msg);
      // 268 layout/fragment_sup_mine_catch_0
      sKeys.put("layout/fragment_sup_mine_catch_0", R.layout.fragment_sup_mine_catch);
      // 269 layout/fragment_sup_problem_0
      sKeys.put("layout/fragment_sup_problem_0", R.layout.fragment_sup_problem);
      // 270 layout/fragment_sup_product_0
      sKeys.put("layout/fragment_sup_product_0", R.layout.fragment_sup_product);
      // 271 layout/fragment_tib_catch_0
      sKeys.put("layout/fragment_tib_catch_0", R.layout.fragment_tib_catch);
      // 272 layout/fragment_tib_msg_0
      sKeys.put("layout/fragment_tib_msg_0", R.layout.fragment_tib_msg);
      // 273 layout/fragment_time_left_0
      sKeys.put("layout/fragment_time_left_0", R.layout.fragment_time_left);
      // 274 layout/fragment_time_right_0
      sKeys.put("layout/fragment_time_right_0", R.layout.fragment_time_right);
      // 275 layout/fragment_v_catch_0
      sKeys.put("layout/fragment_v_catch_0", R.layout.fragment_v_catch);
      // 276 layout/fragment_video_all_0
      sKeys.put("layout/fragment_video_all_0", R.layout.fragment_video_all);
      // 277 layout/fragment_video_comment_0
      sKeys.put("layout/fragment_video_comment_0", R.layout.fragment_video_comment);
      // 278 layout/fragment_video_recom_0
      sKeys.put("layout/fragment_video_recom_0", R.layout.fragment_video_recom);
      // 279 layout/fragment_zan_answer_0
      sKeys.put("layout/fragment_zan_answer_0", R.layout.fragment_zan_answer);
      // 280 layout/fragment_zan_ping_0
      sKeys.put("layout/fragment_zan_ping_0", R.layout.fragment_zan_ping);
      // 281 layout/fragment_zan_problem_0
      sKeys.put("layout/fragment_zan_problem_0", R.layout.fragment_zan_problem);
      // 282 layout/iitem_data_recom_0
      sKeys.put("layout/iitem_data_recom_0", R.layout.iitem_data_recom);
      // 283 layout/item_address_0
      sKeys.put("layout/item_address_0", R.layout.item_address);
      // 284 layout/item_after_good_0
      sKeys.put("layout/item_after_good_0", R.layout.item_after_good);
      // 285 layout/item_again_order_0
      sKeys.put("layout/item_again_order_0", R.layout.item_again_order);
      // 286 layout/item_all_book_0
      sKeys.put("layout/item_all_book_0", R.layout.item_all_book);
      // 287 layout/item_all_goods_0
      sKeys.put("layout/item_all_goods_0", R.layout.item_all_goods);
      // 288 layout/item_all_job_0
      sKeys.put("layout/item_all_job_0", R.layout.item_all_job);
      // 289 layout/item_all_means_0
      sKeys.put("layout/item_all_means_0", R.layout.item_all_means);
      // 290 layout/item_all_move_0
      sKeys.put("layout/item_all_move_0", R.layout.item_all_move);
      // 291 layout/item_all_need_0
      sKeys.put("layout/item_all_need_0", R.layout.item_all_need);
      // 292 layout/item_all_news_0
      sKeys.put("layout/item_all_news_0", R.layout.item_all_news);
      // 293 layout/item_all_quest_0
      sKeys.put("layout/item_all_quest_0", R.layout.item_all_quest);
      // 294 layout/item_all_supplier_0
      sKeys.put("layout/item_all_supplier_0", R.layout.item_all_supplier);
      // 295 layout/item_all_video_0
      sKeys.put("layout/item_all_video_0", R.layout.item_all_video);
      // 296 layout/item_answer_comment_0
      sKeys.put("layout/item_answer_comment_0", R.layout.item_answer_comment);
      // 297 layout/item_answer_problem_0
      sKeys.put("layout/item_answer_problem_0", R.layout.item_answer_problem);
      // 298 layout/item_are_code_0
      sKeys.put("layout/item_are_code_0", R.layout.item_are_code);
      // 299 layout/item_art_comment_0
      sKeys.put("layout/item_art_comment_0", R.layout.item_art_comment);
      // 300 layout/item_bill_cut_0
      sKeys.put("layout/item_bill_cut_0", R.layout.item_bill_cut);
      // 301 layout/item_bill_invoice_0
      sKeys.put("layout/item_bill_invoice_0", R.layout.item_bill_invoice);
      // 302 layout/item_buy_img_text_0
      sKeys.put("layout/item_buy_img_text_0", R.layout.item_buy_img_text);
      // 303 layout/item_buy_means_0
      sKeys.put("layout/item_buy_means_0", R.layout.item_buy_means);
      // 304 layout/item_buy_video_0
      sKeys.put("layout/item_buy_video_0", R.layout.item_buy_video);
      // 305 layout/item_cancel_0
      sKeys.put("layout/item_cancel_0", R.layout.item_cancel);
      // 306 layout/item_carry_list_0
      sKeys.put("layout/item_carry_list_0", R.layout.item_carry_list);
      // 307 layout/item_catch_means_msg_0
      sKeys.put("layout/item_catch_means_msg_0", R.layout.item_catch_means_msg);
      // 308 layout/item_catch_msg_0
      sKeys.put("layout/item_catch_msg_0", R.layout.item_catch_msg);
      // 309 layout/item_city_0
      sKeys.put("layout/item_city_0", R.layout.item_city);
      // 310 layout/item_city_to_0
      sKeys.put("layout/item_city_to_0", R.layout.item_city_to);
      // 311 layout/item_comment_dd_0
      sKeys.put("layout/item_comment_dd_0", R.layout.item_comment_dd);
      // 312 layout/item_comment_news_0
      sKeys.put("layout/item_comment_news_0", R.layout.item_comment_news);
      // 313 layout/item_comment_sp_0
      sKeys.put("layout/item_comment_sp_0", R.layout.item_comment_sp);
      // 314 layout/item_company_img_0
      sKeys.put("layout/item_company_img_0", R.layout.item_company_img);
      // 315 layout/item_compll_0
      sKeys.put("layout/item_compll_0", R.layout.item_compll);
      // 316 layout/item_data_all_0
      sKeys.put("layout/item_data_all_0", R.layout.item_data_all);
      // 317 layout/item_data_group_list_0
      sKeys.put("layout/item_data_group_list_0", R.layout.item_data_group_list);
      // 318 layout/item_datum_all_comment_0
      sKeys.put("layout/item_datum_all_comment_0", R.layout.item_datum_all_comment);
      // 319 layout/item_datum_comment_0
      sKeys.put("layout/item_datum_comment_0", R.layout.item_datum_comment);
      // 320 layout/item_day_0
      sKeys.put("layout/item_day_0", R.layout.item_day);
      // 321 layout/item_dd_comment_0
      sKeys.put("layout/item_dd_comment_0", R.layout.item_dd_comment);
      // 322 layout/item_dd_lear_0
      sKeys.put("layout/item_dd_lear_0", R.layout.item_dd_lear);
      // 323 layout/item_dd_praise_0
      sKeys.put("layout/item_dd_praise_0", R.layout.item_dd_praise);
      // 324 layout/item_dd_press_0
      sKeys.put("layout/item_dd_press_0", R.layout.item_dd_press);
      // 325 layout/item_dd_problem_0
      sKeys.put("layout/item_dd_problem_0", R.layout.item_dd_problem);
      // 326 layout/item_dd_product_0
      sKeys.put("layout/item_dd_product_0", R.layout.item_dd_product);
      // 327 layout/item_dd_publish_0
      sKeys.put("layout/item_dd_publish_0", R.layout.item_dd_publish);
      // 328 layout/item_dd_reflex_0
      sKeys.put("layout/item_dd_reflex_0", R.layout.item_dd_reflex);
      // 329 layout/item_dd_reply_0
      sKeys.put("layout/item_dd_reply_0", R.layout.item_dd_reply);
      // 330 layout/item_dd_tuck_0
      sKeys.put("layout/item_dd_tuck_0", R.layout.item_dd_tuck);
      // 331 layout/item_delivery_0
      sKeys.put("layout/item_delivery_0", R.layout.item_delivery);
      // 332 layout/item_demand_comment_0
      sKeys.put("layout/item_demand_comment_0", R.layout.item_demand_comment);
      // 333 layout/item_demand_list_0
      sKeys.put("layout/item_demand_list_0", R.layout.item_demand_list);
      // 334 layout/item_discuss_answer_0
      sKeys.put("layout/item_discuss_answer_0", R.layout.item_discuss_answer);
      // 335 layout/item_discuss_problem_0
      sKeys.put("layout/item_discuss_problem_0", R.layout.item_discuss_problem);
      // 336 layout/item_drama_0
      sKeys.put("layout/item_drama_0", R.layout.item_drama);
      // 337 layout/item_episodes_0
      sKeys.put("layout/item_episodes_0", R.layout.item_episodes);
      // 338 layout/item_forum_details_0
      sKeys.put("layout/item_forum_details_0", R.layout.item_forum_details);
      // 339 layout/item_fourm_comment_0
      sKeys.put("layout/item_fourm_comment_0", R.layout.item_fourm_comment);
      // 340 layout/item_free_list_0
      sKeys.put("layout/item_free_list_0", R.layout.item_free_list);
      // 341 layout/item_gd_recom_0
      sKeys.put("layout/item_gd_recom_0", R.layout.item_gd_recom);
      // 342 layout/item_gd_sing_0
      sKeys.put("layout/item_gd_sing_0", R.layout.item_gd_sing);
      // 343 layout/item_good_all_0
      sKeys.put("layout/item_good_all_0", R.layout.item_good_all);
      // 344 layout/item_good_lear_0
      sKeys.put("layout/item_good_lear_0", R.layout.item_good_lear);
      // 345 layout/item_good_order_0
      sKeys.put("layout/item_good_order_0", R.layout.item_good_order);
      // 346 layout/item_good_publish_0
      sKeys.put("layout/item_good_publish_0", R.layout.item_good_publish);
      // 347 layout/item_good_tuck_0
      sKeys.put("layout/item_good_tuck_0", R.layout.item_good_tuck);
      // 348 layout/item_home_subject_0
      sKeys.put("layout/item_home_subject_0", R.layout.item_home_subject);
      // 349 layout/item_hot_list_0
      sKeys.put("layout/item_hot_list_0", R.layout.item_hot_list);
      // 350 layout/item_images_0
      sKeys.put("layout/item_images_0", R.layout.item_images);
      // 351 layout/item_img_catch_msg_0
      sKeys.put("layout/item_img_catch_msg_0", R.layout.item_img_catch_msg);
      // 352 layout/item_img_comment_0
      sKeys.put("layout/item_img_comment_0", R.layout.item_img_comment);
      // 353 layout/item_img_my_reflex_0
      sKeys.put("layout/item_img_my_reflex_0", R.layout.item_img_my_reflex);
      // 354 layout/item_img_my_tuck_0
      sKeys.put("layout/item_img_my_tuck_0", R.layout.item_img_my_tuck);
      // 355 layout/item_img_press_0
      sKeys.put("layout/item_img_press_0", R.layout.item_img_press);
      // 356 layout/item_img_reply_0
      sKeys.put("layout/item_img_reply_0", R.layout.item_img_reply);
      // 357 layout/item_img_text_catch_0
      sKeys.put("layout/item_img_text_catch_0", R.layout.item_img_text_catch);
      // 358 layout/item_img_text_lear_0
      sKeys.put("layout/item_img_text_lear_0", R.layout.item_img_text_lear);
      // 359 layout/item_imgtext_comment_0
      sKeys.put("layout/item_imgtext_comment_0", R.layout.item_imgtext_comment);
      // 360 layout/item_job_rt_0
      sKeys.put("layout/item_job_rt_0", R.layout.item_job_rt);
      // 361 layout/item_like_img_0
      sKeys.put("layout/item_like_img_0", R.layout.item_like_img);
      // 362 layout/item_like_means_0
      sKeys.put("layout/item_like_means_0", R.layout.item_like_means);
      // 363 layout/item_like_means_praise_0
      sKeys.put("layout/item_like_means_praise_0", R.layout.item_like_means_praise);
      // 364 layout/item_like_praise_0
      sKeys.put("layout/item_like_praise_0", R.layout.item_like_praise);
      // 365 layout/item_like_praise_img_0
      sKeys.put("layout/item_like_praise_img_0", R.layout.item_like_praise_img);
      // 366 layout/item_like_video_0
      sKeys.put("layout/item_like_video_0", R.layout.item_like_video);
      // 367 layout/item_list_demand_0
      sKeys.put("layout/item_list_demand_0", R.layout.item_list_demand);
      // 368 layout/item_list_imgetext_0
      sKeys.put("layout/item_list_imgetext_0", R.layout.item_list_imgetext);
      // 369 layout/item_list_news_0
      sKeys.put("layout/item_list_news_0", R.layout.item_list_news);
      // 370 layout/item_logy_0
      sKeys.put("layout/item_logy_0", R.layout.item_logy);
      // 371 layout/item_mall_0
      sKeys.put("layout/item_mall_0", R.layout.item_mall);
      // 372 layout/item_mall_sub_0
      sKeys.put("layout/item_mall_sub_0", R.layout.item_mall_sub);
      // 373 layout/item_means_catch_0
      sKeys.put("layout/item_means_catch_0", R.layout.item_means_catch);
      // 374 layout/item_means_comment_0
      sKeys.put("layout/item_means_comment_0", R.layout.item_means_comment);
      // 375 layout/item_means_lear_0
      sKeys.put("layout/item_means_lear_0", R.layout.item_means_lear);
      // 376 layout/item_means_press_0
      sKeys.put("layout/item_means_press_0", R.layout.item_means_press);
      // 377 layout/item_means_reply_0
      sKeys.put("layout/item_means_reply_0", R.layout.item_means_reply);
      // 378 layout/item_member_0
      sKeys.put("layout/item_member_0", R.layout.item_member);
      // 379 layout/item_member_recharge_0
      sKeys.put("layout/item_member_recharge_0", R.layout.item_member_recharge);
      // 380 layout/item_member_to_0
      sKeys.put("layout/item_member_to_0", R.layout.item_member_to);
      // 381 layout/item_move_all_0
      sKeys.put("layout/item_move_all_0", R.layout.item_move_all);
      // 382 layout/item_move_lear_0
      sKeys.put("layout/item_move_lear_0", R.layout.item_move_lear);
      // 383 layout/item_move_list_0
      sKeys.put("layout/item_move_list_0", R.layout.item_move_list);
      // 384 layout/item_move_msg_0
      sKeys.put("layout/item_move_msg_0", R.layout.item_move_msg);
      // 385 layout/item_move_ppt_0
      sKeys.put("layout/item_move_ppt_0", R.layout.item_move_ppt);
      // 386 layout/item_move_publish_0
      sKeys.put("layout/item_move_publish_0", R.layout.item_move_publish);
      // 387 layout/item_move_recom_0
      sKeys.put("layout/item_move_recom_0", R.layout.item_move_recom);
      // 388 layout/item_msg_0
      sKeys.put("layout/item_msg_0", R.layout.item_msg);
      // 389 layout/item_my_img_text_0
      sKeys.put("layout/item_my_img_text_0", R.layout.item_my_img_text);
      // 390 layout/item_my_means_0
      sKeys.put("layout/item_my_means_0", R.layout.item_my_means);
      // 391 layout/item_my_means_reflex_0
      sKeys.put("layout/item_my_means_reflex_0", R.layout.item_my_means_reflex);
      // 392 layout/item_my_means_tuck_0
      sKeys.put("layout/item_my_means_tuck_0", R.layout.item_my_means_tuck);
      // 393 layout/item_my_reflex_0
      sKeys.put("layout/item_my_reflex_0", R.layout.item_my_reflex);
      // 394 layout/item_my_sign_0
      sKeys.put("layout/item_my_sign_0", R.layout.item_my_sign);
      // 395 layout/item_my_tuck_0
      sKeys.put("layout/item_my_tuck_0", R.layout.item_my_tuck);
      // 396 layout/item_my_videos_0
      sKeys.put("layout/item_my_videos_0", R.layout.item_my_videos);
      // 397 layout/item_need_comment_0
      sKeys.put("layout/item_need_comment_0", R.layout.item_need_comment);
      // 398 layout/item_news_all_comment_0
      sKeys.put("layout/item_news_all_comment_0", R.layout.item_news_all_comment);
      // 399 layout/item_news_comment_0
      sKeys.put("layout/item_news_comment_0", R.layout.item_news_comment);
      // 400 layout/item_news_discuss_0
      sKeys.put("layout/item_news_discuss_0", R.layout.item_news_discuss);
      // 401 layout/item_news_lear_0
      sKeys.put("layout/item_news_lear_0", R.layout.item_news_lear);
      // 402 layout/item_news_praise_0
      sKeys.put("layout/item_news_praise_0", R.layout.item_news_praise);
      // 403 layout/item_news_press_0
      sKeys.put("layout/item_news_press_0", R.layout.item_news_press);
      // 404 layout/item_news_problem_0
      sKeys.put("layout/item_news_problem_0", R.layout.item_news_problem);
      // 405 layout/item_news_product_0
      sKeys.put("layout/item_news_product_0", R.layout.item_news_product);
      // 406 layout/item_news_publish_0
      sKeys.put("layout/item_news_publish_0", R.layout.item_news_publish);
      // 407 layout/item_news_reflex_0
      sKeys.put("layout/item_news_reflex_0", R.layout.item_news_reflex);
      // 408 layout/item_news_reply_0
      sKeys.put("layout/item_news_reply_0", R.layout.item_news_reply);
      // 409 layout/item_news_tuck_0
      sKeys.put("layout/item_news_tuck_0", R.layout.item_news_tuck);
      // 410 layout/item_ns_list_0
      sKeys.put("layout/item_ns_list_0", R.layout.item_ns_list);
      // 411 layout/item_online_list_0
      sKeys.put("layout/item_online_list_0", R.layout.item_online_list);
      // 412 layout/item_pra_answer_0
      sKeys.put("layout/item_pra_answer_0", R.layout.item_pra_answer);
      // 413 layout/item_pra_ping_0
      sKeys.put("layout/item_pra_ping_0", R.layout.item_pra_ping);
      // 414 layout/item_pra_problem_0
      sKeys.put("layout/item_pra_problem_0", R.layout.item_pra_problem);
      // 415 layout/item_praise_img_0
      sKeys.put("layout/item_praise_img_0", R.layout.item_praise_img);
      // 416 layout/item_praise_means_0
      sKeys.put("layout/item_praise_means_0", R.layout.item_praise_means);
      // 417 layout/item_praise_pin_0
      sKeys.put("layout/item_praise_pin_0", R.layout.item_praise_pin);
      // 418 layout/item_praise_pin_img_0
      sKeys.put("layout/item_praise_pin_img_0", R.layout.item_praise_pin_img);
      // 419 layout/item_praise_pin_means_0
      sKeys.put("layout/item_praise_pin_means_0", R.layout.item_praise_pin_means);
      // 420 layout/item_praise_videos_0
      sKeys.put("layout/item_praise_videos_0", R.layout.item_praise_videos);
      // 421 layout/item_press_problem_0
      sKeys.put("layout/item_press_problem_0", R.layout.item_press_problem);
      // 422 layout/item_q_answer_0
      sKeys.put("layout/item_q_answer_0", R.layout.item_q_answer);
      // 423 layout/item_q_follow_0
      sKeys.put("layout/item_q_follow_0", R.layout.item_q_follow);
      // 424 layout/item_q_my_answer_0
      sKeys.put("layout/item_q_my_answer_0", R.layout.item_q_my_answer);
      // 425 layout/item_q_pose_0
      sKeys.put("layout/item_q_pose_0", R.layout.item_q_pose);
      // 426 layout/item_q_scan_0
      sKeys.put("layout/item_q_scan_0", R.layout.item_q_scan);
      // 427 layout/item_quest_0
      sKeys.put("layout/item_quest_0", R.layout.item_quest);
      // 428 layout/item_reflex_answer_0
      sKeys.put("layout/item_reflex_answer_0", R.layout.item_reflex_answer);
      // 429 layout/item_reflex_problem_0
      sKeys.put("layout/item_reflex_problem_0", R.layout.item_reflex_problem);
      // 430 layout/item_reply_answer_0
      sKeys.put("layout/item_reply_answer_0", R.layout.item_reply_answer);
      // 431 layout/item_reply_problem_0
      sKeys.put("layout/item_reply_problem_0", R.layout.item_reply_problem);
      // 432 layout/item_report_0
      sKeys.put("layout/item_report_0", R.layout.item_report);
      // 433 layout/item_report_child_0
      sKeys.put("layout/item_report_child_0", R.layout.item_report_child);
      // 434 layout/item_rt_all_0
      sKeys.put("layout/item_rt_all_0", R.layout.item_rt_all);
      // 435 layout/item_rt_catch_0
      sKeys.put("layout/item_rt_catch_0", R.layout.item_rt_catch);
      // 436 layout/item_rt_catch_msg_0
      sKeys.put("layout/item_rt_catch_msg_0", R.layout.item_rt_catch_msg);
      // 437 layout/item_rt_coll_0
      sKeys.put("layout/item_rt_coll_0", R.layout.item_rt_coll);
      // 438 layout/item_rt_lear_0
      sKeys.put("layout/item_rt_lear_0", R.layout.item_rt_lear);
      // 439 layout/item_rt_like_0
      sKeys.put("layout/item_rt_like_0", R.layout.item_rt_like);
      // 440 layout/item_rt_praise_0
      sKeys.put("layout/item_rt_praise_0", R.layout.item_rt_praise);
      // 441 layout/item_rt_publish_0
      sKeys.put("layout/item_rt_publish_0", R.layout.item_rt_publish);
      // 442 layout/item_rt_recom_0
      sKeys.put("layout/item_rt_recom_0", R.layout.item_rt_recom);
      // 443 layout/item_rt_sub_0
      sKeys.put("layout/item_rt_sub_0", R.layout.item_rt_sub);
      // 444 layout/item_rt_tuck_0
      sKeys.put("layout/item_rt_tuck_0", R.layout.item_rt_tuck);
      // 445 layout/item_rt_vote_0
      sKeys.put("layout/item_rt_vote_0", R.layout.item_rt_vote);
      // 446 layout/item_s_praise_0
      sKeys.put("layout/item_s_praise_0", R.layout.item_s_praise);
      // 447 layout/item_schedule_0
      sKeys.put("layout/item_schedule_0", R.layout.item_schedule);
      // 448 layout/item_search_ask_0
      sKeys.put("layout/item_search_ask_0", R.layout.item_search_ask);
      // 449 layout/item_search_data_0
      sKeys.put("layout/item_search_data_0", R.layout.item_search_data);
      // 450 layout/item_search_demand_0
      sKeys.put("layout/item_search_demand_0", R.layout.item_search_demand);
      // 451 layout/item_search_good_0
      sKeys.put("layout/item_search_good_0", R.layout.item_search_good);
      // 452 layout/item_search_hot_0
      sKeys.put("layout/item_search_hot_0", R.layout.item_search_hot);
      // 453 layout/item_search_img_0
      sKeys.put("layout/item_search_img_0", R.layout.item_search_img);
      // 454 layout/item_search_lable_0
      sKeys.put("layout/item_search_lable_0", R.layout.item_search_lable);
      // 455 layout/item_search_move_0
      sKeys.put("layout/item_search_move_0", R.layout.item_search_move);
      // 456 layout/item_search_news_0
      sKeys.put("layout/item_search_news_0", R.layout.item_search_news);
      // 457 layout/item_search_rt_0
      sKeys.put("layout/item_search_rt_0", R.layout.item_search_rt);
      // 458 layout/item_search_sp_0
      sKeys.put("layout/item_search_sp_0", R.layout.item_search_sp);
      // 459 layout/item_search_video_0
      sKeys.put("layout/item_search_video_0", R.layout.item_search_video);
      // 460 layout/item_shop_cart_0
      sKeys.put("layout/item_shop_cart_0", R.layout.item_shop_cart);
      // 461 layout/item_shop_order_0
      sKeys.put("layout/item_shop_order_0", R.layout.item_shop_order);
      // 462 layout/item_sign_0
      sKeys.put("layout/item_sign_0", R.layout.item_sign);
      // 463 layout/item_sort_0
      sKeys.put("layout/item_sort_0", R.layout.item_sort);
      // 464 layout/item_sp_all_0
      sKeys.put("layout/item_sp_all_0", R.layout.item_sp_all);
      // 465 layout/item_sp_coll_0
      sKeys.put("layout/item_sp_coll_0", R.layout.item_sp_coll);
      // 466 layout/item_sp_comment_0
      sKeys.put("layout/item_sp_comment_0", R.layout.item_sp_comment);
      // 467 layout/item_sp_goods_0
      sKeys.put("layout/item_sp_goods_0", R.layout.item_sp_goods);
      // 468 layout/item_sp_recom_0
      sKeys.put("layout/item_sp_recom_0", R.layout.item_sp_recom);
      // 469 layout/item_sp_sub_0
      sKeys.put("layout/item_sp_sub_0", R.layout.item_sp_sub);
      // 470 layout/item_speed_0
      sKeys.put("layout/item_speed_0", R.layout.item_speed);
      // 471 layout/item_spraise_comment_0
      sKeys.put("layout/item_spraise_comment_0", R.layout.item_spraise_comment);
      // 472 layout/item_sup_catch_0
      sKeys.put("layout/item_sup_catch_0", R.layout.item_sup_catch);
      // 473 layout/item_sup_catch_msg_0
      sKeys.put("layout/item_sup_catch_msg_0", R.layout.item_sup_catch_msg);
      // 474 layout/item_sup_lear_0
      sKeys.put("layout/item_sup_lear_0", R.layout.item_sup_lear);
      // 475 layout/item_sup_press_0
      sKeys.put("layout/item_sup_press_0", R.layout.item_sup_press);
      // 476 layout/item_sup_problem_0
      sKeys.put("layout/item_sup_problem_0", R.layout.item_sup_problem);
      // 477 layout/item_sup_product_0
      sKeys.put("layout/item_sup_product_0", R.layout.item_sup_product);
      // 478 layout/item_sup_publish_0
      sKeys.put("layout/item_sup_publish_0", R.layout.item_sup_publish);
      // 479 layout/item_sup_reflex_0
      sKeys.put("layout/item_sup_reflex_0", R.layout.item_sup_reflex);
      // 480 layout/item_sup_reply_0
      sKeys.put("layout/item_sup_reply_0", R.layout.item_sup_reply);
      // 481 layout/item_sup_tuck_0
      sKeys.put("layout/item_sup_tuck_0", R.layout.item_sup_tuck);
      // 482 layout/item_system_msg_0
      sKeys.put("layout/item_system_msg_0", R.layout.item_system_msg);
      // 483 layout/item_tab_0
      sKeys.put("layout/item_tab_0", R.layout.item_tab);
      // 484 layout/item_tabs_img_0
      sKeys.put("layout/item_tabs_img_0", R.layout.item_tabs_img);
      // 485 layout/item_tib_catch_0
      sKeys.put("layout/item_tib_catch_0", R.layout.item_tib_catch);
      // 486 layout/item_tib_msg_0
      sKeys.put("layout/item_tib_msg_0", R.layout.item_tib_msg);
      // 487 layout/item_time_0
      sKeys.put("layout/item_time_0", R.layout.item_time);
      // 488 layout/item_v_catch_0
      sKeys.put("layout/item_v_catch_0", R.layout.item_v_catch);
      // 489 layout/item_v_comment_0
      sKeys.put("layout/item_v_comment_0", R.layout.item_v_comment);
      // 490 layout/item_v_lear_0
      sKeys.put("layout/item_v_lear_0", R.layout.item_v_lear);
      // 491 layout/item_v_press_0
      sKeys.put("layout/item_v_press_0", R.layout.item_v_press);
      // 492 layout/item_v_reply_0
      sKeys.put("layout/item_v_reply_0", R.layout.item_v_reply);
      // 493 layout/item_video_all_0
      sKeys.put("layout/item_video_all_0", R.layout.item_video_all);
      // 494 layout/item_video_comment_0
      sKeys.put("layout/item_video_comment_0", R.layout.item_video_comment);
      // 495 layout/item_video_ppt_0
      sKeys.put("layout/item_video_ppt_0", R.layout.item_video_ppt);
      // 496 layout/item_video_recom_0
      // 497 layout/item_video_single_0
      // 498 layout/item_video_sub_0
      sKeys.put("layout/item_video_sub_0", R.layout.item_video_sub);
      // 499 layout/item_vio_comment_0
      sKeys.put("layout/item_vio_comment_0", R.layout.item_vio_comment);
      // 500 layout/item_zan_answer_0
      sKeys.put("layout/item_zan_answer_0", R.layout.item_zan_answer);
      // 501 layout/item_zan_ping_0
      sKeys.put("layout/item_zan_ping_0", R.layout.item_zan_ping);
      // 502 layout/item_zan_problem_0
      sKeys.put("layout/item_zan_problem_0", R.layout.item_zan_problem);
      // 503 layout/popu_item_look_0
      sKeys.put("layout/popu_item_look_0", R.layout.popu_item_look);
      // 504 layout/popu_list_spec_0
      sKeys.put("layout/popu_list_spec_0", R.layout.popu_list_spec);
      // 505 layout/widget_bottom_bar_0
      sKeys.put("layout/widget_bottom_bar_0", R.layout.widget_bottom_bar);
      // 506 layout/widget_guide_0
      sKeys.put("layout/widget_guide_0", R.layout.widget_guide);
      // 507 layout/widget_head_good_0
      // 508 layout/widget_head_video_0
      // 509 layout/widget_policy_0
      sKeys.put("layout/widget_policy_0", R.layout.widget_policy);
      // 510 layout/widget_search_0
      sKeys.put("layout/widget_search_0", R.layout.widget_search);
    }
  }
}
