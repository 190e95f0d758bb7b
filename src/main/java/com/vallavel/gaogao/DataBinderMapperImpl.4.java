package com.vallavel.gaogao;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallavel.gaogao.databinding.ActivitySearchNewsBinding;
import com.vallavel.gaogao.databinding.ActivitySearchSpBinding;
import com.vallavel.gaogao.databinding.ActivitySearchVideoBinding;
import com.vallavel.gaogao.databinding.ActivityShopCartBinding2;
import com.vallavel.gaogao.databinding.ActivitySpCollBinding;
import com.vallavel.gaogao.databinding.ActivitySpHomeBinding2;
import com.vallavel.gaogao.databinding.ActivitySpListBinding2;
import com.vallavel.gaogao.databinding.ActivitySplashBinding2;
import com.vallavel.gaogao.databinding.ActivitySupLearHistorBinding;
import com.vallavel.gaogao.databinding.ActivitySupPressBinding;
import com.vallavel.gaogao.databinding.ActivitySupPublishBinding2;
import com.vallavel.gaogao.databinding.ActivitySupReflexBinding;
import com.vallavel.gaogao.databinding.ActivitySystemMsgBinding;
import com.vallavel.gaogao.databinding.ActivityUpNotesBinding2;
import com.vallavel.gaogao.databinding.ActivityVCommentBinding2;
import com.vallavel.gaogao.databinding.ActivityVLikeMeBinding2;
import com.vallavel.gaogao.databinding.ActivityVPressBinding;
import com.vallavel.gaogao.databinding.ActivityVideoHomeBinding;
import com.vallavel.gaogao.databinding.ActivityWebviewBinding;
import com.vallavel.gaogao.databinding.ActivityZipDetailsBinding;
import com.vallavel.gaogao.databinding.BookListBinding;
import com.vallavel.gaogao.databinding.DataAllBinding;
import com.vallavel.gaogao.databinding.FragmentCarryListBinding2;
import com.vallavel.gaogao.databinding.FragmentCatchMsgBinding2;
import com.vallavel.gaogao.databinding.FragmentDataRecomBinding;
import com.vallavel.gaogao.databinding.FragmentDdCommentBinding2;
import com.vallavel.gaogao.databinding.FragmentDdPraiseBinding2;
import com.vallavel.gaogao.databinding.FragmentDdProductBinding;
import com.vallavel.gaogao.databinding.FragmentDemandListBinding;
import com.vallavel.gaogao.databinding.FragmentEmpolyDialogBinding2;
import com.vallavel.gaogao.databinding.ListPageBindingImpl;
import com.vallavel.gaogao.databinding.ManageListBinding;
import com.vallavel.gaogao.databinding.ManageMessageBinding;
import com.vallavel.gaogao.databinding.ManagePageBindingImpl;
import com.vallavel.gaogao.databinding.PageListBinding;
import com.vallavel.gaogao.databinding.SearchBinding5;
import com.vallavel.gaogao.databinding.SelectBinding;
import com.vallavel.gaogao.databinding.SelectPanelBinding;
import com.vallavel.gaogao.databinding.SettingsBinding;
import com.vallavel.gaogao.databinding.SortHeaderBinding;
import com.vallavel.gaogao.databinding.SpComtBinding;
import com.vallavel.gaogao.databinding.SupplierDetailBinding;
import com.vallavel.gaogao.databinding.TabPagerBinding2;
import com.vallavel.gaogao.databinding.TicketDetailBinding;
import com.vallavel.gaogao.databinding.TicketListBinding;
import com.vallavel.gaogao.databinding.TicketSelectBinding;
import com.vallavel.gaogao.databinding.TrainDetailBinding;
import com.vallavel.gaogao.databinding.VideoDetailBinding;
import com.vallavel.gaogao.databinding.VideoPlayerBinding;
import com.vallavel.gaogao.databinding.WebPageBindingImpl;

/**
 * Chooses a binding class from a layout id. For ids 151 to 200, the id and the view's tag are two
 * keys that must agree. The id picks the case, and the tag must then name the one layout that case
 * expects. Only the class paired with that id is ever built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 151 to 200 after checking the view's layout tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case ends in either a return or a throw, so none falls through into the next one. The
    // braces only scope each block. A case added without its own return or throw would run on into
    // the case after it and build the wrong binding.
    switch(layoutId) {
      // Case ids rise in the same order as the layout names sort alphabetically, from
      // activity_search_news at 151 to fragment_empoly_dialog at 200. A new entry that breaks this
      // order, or a gap in the ids, is easy to see.
      case  151: {
          // The literal is the receiver of equals, so a null tag gives false instead of a
          // NullPointerException and falls through to the throw below. The match is exact and case
          // sensitive: the "layout/" prefix, the layout name and the "_0" suffix must all be
          // present, with no extra characters or spaces.
          if ("layout/activity_search_news_0".equals(tag)) {
            return new ActivitySearchNewsBinding(component, view);
          }
          // This throw also fires when the tag is valid for some other layout, because each case
          // accepts only its own string. The message shows the tag that was found, and string
          // concatenation turns a missing tag into the text "null".
          throw new IllegalArgumentException("The tag for activity_search_news is invalid. Received: " + tag);
        }
        case  152: {
            if ("layout/activity_search_rt_0".equals(tag)) {
              // The id for activity_search_rt builds SearchBinding5. The layout name and the class
              // name share no stem, so this case is the only place that links them. Renaming
              // either one means updating this case.
              return new SearchBinding5(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_rt is invalid. Received: " + tag);
          }
          case  153: {
              if ("layout/activity_search_sp_0".equals(tag)) {
                return new ActivitySearchSpBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_search_sp is invalid. Received: " + tag);
            }
            case  154: {
                if ("layout/activity_search_video_0".equals(tag)) {
                  return new ActivitySearchVideoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_video is invalid. Received: " + tag);
              }
              case  155: {
                  if ("layout/activity_setting_0".equals(tag)) {
                    // activity_setting builds SettingsBinding. The class name is plural and the
                    // layout name is not, so searching for one spelling will not turn up the
                    // other.
                    return new SettingsBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  156: {
                    if ("layout/activity_shop_cart_0".equals(tag)) {
                      // A trailing "2", as in ActivityShopCartBinding2, is part of the class name
                      // itself and must be kept exactly when this case is edited.
                      return new ActivityShopCartBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_shop_cart is invalid. Received: " + tag);
                  }
                  case  157: {
                      if ("layout/activity_sign_0".equals(tag)) {
                        // activity_sign builds TrainDetailBinding. As with the other cases whose
                        // class name does not follow the layout name, this case is the only place
                        // that links them.
                        return new TrainDetailBinding(component, view);
                      }
                      throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
                    }
                    case  158: {
                        if ("layout/activity_sp_coll_0".equals(tag)) {
                          return new ActivitySpCollBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_sp_coll is invalid. Received: " + tag);
                      }
                      case  159: {
                          if ("layout/activity_sp_comt_0".equals(tag)) {
                            return new SpComtBinding(component, view);
                          }
                          throw new IllegalArgumentException("The tag for activity_sp_comt is invalid. Received: " + tag);
                        }
                        case  160: {
                            if ("layout/activity_sp_details_0".equals(tag)) {
                              return new SupplierDetailBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_sp_details is invalid. Received: " + tag);
                          }
                          case  161: {
                              if ("layout/activity_sp_home_0".equals(tag)) {
                                return new ActivitySpHomeBinding2(component, view);
                              }
                              throw new IllegalArgumentException("The tag for activity_sp_home is invalid. Received: " + tag);
                            }
                            case  162: {
                                if ("layout/activity_sp_list_0".equals(tag)) {
                                  return new ActivitySpListBinding2(component, view);
                                }
                                throw new IllegalArgumentException("The tag for activity_sp_list is invalid. Received: " + tag);
                              }
                              case  163: {
                                  if ("layout/activity_splash_0".equals(tag)) {
                                    return new ActivitySplashBinding2(component, view);
                                  }
                                  throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                                }
                                case  164: {
                                    if ("layout/activity_sup_catch_0".equals(tag)) {
                                      // activity_sup_catch builds ManageMessageBinding, which is
                                      // paired to this id only here.
                                      return new ManageMessageBinding(component, view);
                                    }
                                    throw new IllegalArgumentException("The tag for activity_sup_catch is invalid. Received: " + tag);
                                  }
                                  case  165: {
                                      if ("layout/activity_sup_learhistor_0".equals(tag)) {
                                        return new ActivitySupLearHistorBinding(component, view);
                                      }
                                      throw new IllegalArgumentException("The tag for activity_sup_learhistor is invalid. Received: " + tag);
                                    }
                                    case  166: {
                                        if ("layout/activity_sup_press_0".equals(tag)) {
                                          return new ActivitySupPressBinding(component, view);
                                        }
                                        throw new IllegalArgumentException("The tag for activity_sup_press is invalid. Received: " + tag);
                                      }
                                      case  167: {
                                          if ("layout/activity_sup_publish_0".equals(tag)) {
                                            return new ActivitySupPublishBinding2(component, view);
                                          }
                                          throw new IllegalArgumentException("The tag for activity_sup_publish is invalid. Received: " + tag);
                                        }
                                        case  168: {
                                            if ("layout/activity_sup_reflex_0".equals(tag)) {
                                              return new ActivitySupReflexBinding(component, view);
                                            }
                                            throw new IllegalArgumentException("The tag for activity_sup_reflex is invalid. Received: " + tag);
                                          }
                                          case  169: {
                                              if ("layout/activity_sup_reply_0".equals(tag)) {
                                                // activity_sup_reply builds ManagePageBindingImpl,
                                                // one of the classes ending in "Impl". Since the
                                                // method returns ViewDataBinding, that class must be
                                                // a subclass of it, and callers see no difference
                                                // from the other cases.
                                                return new ManagePageBindingImpl(component, view);
                                              }
                                              throw new IllegalArgumentException("The tag for activity_sup_reply is invalid. Received: " + tag);
                                            }
                                            case  170: {
                                                if ("layout/activity_sup_tuck_0".equals(tag)) {
                                                  // activity_sup_tuck builds ManageListBinding,
                                                  // another case whose class name does not follow the
                                                  // layout name.
                                                  return new ManageListBinding(component, view);
                                                }
                                                throw new IllegalArgumentException("The tag for activity_sup_tuck is invalid. Received: " + tag);
                                              }
                                              case  171: {
                                                  if ("layout/activity_system_msg_0".equals(tag)) {
                                                    return new ActivitySystemMsgBinding(component, view);
                                                  }
                                                  throw new IllegalArgumentException("The tag for activity_system_msg is invalid. Received: " + tag);
                                                }
                                                case  172: {
                                                    if ("layout/activity_test_0".equals(tag)) {
                                                      // activity_test builds VideoPlayerBinding. Because
                                                      // the names do not match, the layout cannot be found
                                                      // by searching for the class name, or the reverse.
                                                      return new VideoPlayerBinding(component, view);
                                                    }
                                                    throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
                                                  }
                                                  case  173: {
                                                      if ("layout/activity_ticket_details_0".equals(tag)) {
                                                        return new TicketDetailBinding(component, view);
                                                      }
                                                      throw new IllegalArgumentException("The tag for activity_ticket_details is invalid. Received: " + tag);
                                                    }
                                                    case  174: {
                                                        if ("layout/activity_up_notes_0".equals(tag)) {
                                                          return new ActivityUpNotesBinding2(component, view);
                                                        }
                                                        throw new IllegalArgumentException("The tag for activity_up_notes is invalid. Received: " + tag);
                                                      }
                                                      case  175: {
                                                          if ("layout/activity_v_comment_0".equals(tag)) {
                                                            return new ActivityVCommentBinding2(component, view);
                                                          }
                                                          throw new IllegalArgumentException("The tag for activity_v_comment is invalid. Received: " + tag);
                                                        }
                                                        case  176: {
                                                            if ("layout/activity_v_like_me_0".equals(tag)) {
                                                              return new ActivityVLikeMeBinding2(component, view);
                                                            }
                                                            throw new IllegalArgumentException("The tag for activity_v_like_me is invalid. Received: " + tag);
                                                          }
                                                          case  177: {
                                                              if ("layout/activity_v_praise_0".equals(tag)) {
                                                                // activity_v_praise builds TabPagerBinding2, which
                                                                // links a layout name and a class name with no
                                                                // shared stem.
                                                                return new TabPagerBinding2(component, view);
                                                              }
                                                              throw new IllegalArgumentException("The tag for activity_v_praise is invalid. Received: " + tag);
                                                            }
                                                            case  178: {
                                                                if ("layout/activity_v_press_0".equals(tag)) {
                                                                  return new ActivityVPressBinding(component, view);
                                                                }
                                                                throw new IllegalArgumentException("The tag for activity_v_press is invalid. Received: " + tag);
                                                              }
                                                              case  179: {
                                                                  if ("layout/activity_v_reply_0".equals(tag)) {
                                                                    // activity_v_reply builds PageListBinding, which is
                                                                    // paired with this id only here.
                                                                    return new PageListBinding(component, view);
                                                                  }
                                                                  throw new IllegalArgumentException("The tag for activity_v_reply is invalid. Received: " + tag);
                                                                }
                                                                case  180: {
                                                                    if ("layout/activity_video_details_0".equals(tag)) {
                                                                      return new VideoDetailBinding(component, view);
                                                                    }
                                                                    throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
                                                                  }
                                                                  case  181: {
                                                                      if ("layout/activity_video_home_0".equals(tag)) {
                                                                        return new ActivityVideoHomeBinding(component, view);
                                                                      }
                                                                      throw new IllegalArgumentException("The tag for activity_video_home is invalid. Received: " + tag);
                                                                    }
                                                                    case  182: {
                                                                        if ("layout/activity_web_0".equals(tag)) {
                                                                          return new WebPageBindingImpl(component, view);
                                                                        }
                                                                        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                                                                      }
                                                                      case  183: {
                                                                          if ("layout/activity_webview_0".equals(tag)) {
                                                                            return new ActivityWebviewBinding(component, view);
                                                                          }
                                                                          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                                                                        }
                                                                        case  184: {
                                                                            if ("layout/activity_zip_details_0".equals(tag)) {
                                                                              return new ActivityZipDetailsBinding(component, view);
                                                                            }
                                                                            throw new IllegalArgumentException("The tag for activity_zip_details is invalid. Received: " + tag);
                                                                          }
                                                                          case  185: {
                                                                              if ("layout/fragment_answer_problem_0".equals(tag)) {
                                                                                // fragment_answer_problem builds BookListBinding.
                                                                                // From here to 200 the layouts are fragments, but
                                                                                // the tag check works the same way.
                                                                                return new BookListBinding(component, view);
                                                                              }
                                                                              throw new IllegalArgumentException("The tag for fragment_answer_problem is invalid. Received: " + tag);
                                                                            }
                                                                            case  186: {
                                                                                if ("layout/fragment_artic_comment_0".equals(tag)) {
                                                                                  // fragment_artic_comment builds TicketListBinding,
                                                                                  // which is linked to this layout only here.
                                                                                  return new TicketListBinding(component, view);
                                                                                }
                                                                                throw new IllegalArgumentException("The tag for fragment_artic_comment is invalid. Received: " + tag);
                                                                              }
                                                                              case  187: {
                                                                                  if ("layout/fragment_carry_list_0".equals(tag)) {
                                                                                    return new FragmentCarryListBinding2(component, view);
                                                                                  }
                                                                                  throw new IllegalArgumentException("The tag for fragment_carry_list is invalid. Received: " + tag);
                                                                                }
                                                                                case  188: {
                                                                                    if ("layout/fragment_catch_means_msg_0".equals(tag)) {
                                                                                      // fragment_catch_means_msg builds
                                                                                      // SelectPanelBinding. The neighbouring
                                                                                      // fragment_catch_msg at 189 uses a different class,
                                                                                      // so the two ids must not be swapped.
                                                                                      return new SelectPanelBinding(component, view);
                                                                                    }
                                                                                    throw new IllegalArgumentException("The tag for fragment_catch_means_msg is invalid. Received: " + tag);
                                                                                  }
                                                                                  case  189: {
                                                                                      if ("layout/fragment_catch_msg_0".equals(tag)) {
                                                                                        return new FragmentCatchMsgBinding2(component, view);
                                                                                      }
                                                                                      throw new IllegalArgumentException("The tag for fragment_catch_msg is invalid. Received: " + tag);
                                                                                    }
                                                                                    case  190: {
                                                                                        if ("layout/fragment_data_all_0".equals(tag)) {
                                                                                          return new DataAllBinding(component, view);
                                                                                        }
                                                                                        throw new IllegalArgumentException("The tag for fragment_data_all is invalid. Received: " + tag);
                                                                                      }
                                                                                      case  191: {
                                                                                          if ("layout/fragment_data_recom_0".equals(tag)) {
                                                                                            return new FragmentDataRecomBinding(component, view);
                                                                                          }
                                                                                          throw new IllegalArgumentException("The tag for fragment_data_recom is invalid. Received: " + tag);
                                                                                        }
                                                                                        case  192: {
                                                                                            if ("layout/fragment_datum_comment_0".equals(tag)) {
                                                                                              // fragment_datum_comment builds SortHeaderBinding,
                                                                                              // which is paired with this id only here.
                                                                                              return new SortHeaderBinding(component, view);
                                                                                            }
                                                                                            throw new IllegalArgumentException("The tag for fragment_datum_comment is invalid. Received: " + tag);
                                                                                          }
                                                                                          case  193: {
                                                                                              if ("layout/fragment_dd_comment_0".equals(tag)) {
                                                                                                return new FragmentDdCommentBinding2(component, view);
                                                                                              }
                                                                                              throw new IllegalArgumentException("The tag for fragment_dd_comment is invalid. Received: " + tag);
                                                                                            }
                                                                                            case  194: {
                                                                                                if ("layout/fragment_dd_praise_0".equals(tag)) {
                                                                                                  return new FragmentDdPraiseBinding2(component, view);
                                                                                                }
                                                                                                throw new IllegalArgumentException("The tag for fragment_dd_praise is invalid. Received: " + tag);
                                                                                              }
                                                                                              case  195: {
                                                                                                  if ("layout/fragment_dd_problem_0".equals(tag)) {
                                                                                                    // fragment_dd_problem builds ListPageBindingImpl.
                                                                                                    // The other fragment_dd_ cases nearby use classes
                                                                                                    // named after their layouts.
                                                                                                    return new ListPageBindingImpl(component, view);
                                                                                                  }
                                                                                                  throw new IllegalArgumentException("The tag for fragment_dd_problem is invalid. Received: " + tag);
                                                                                                }
                                                                                                case  196: {
                                                                                                    if ("layout/fragment_dd_product_0".equals(tag)) {
                                                                                                      return new FragmentDdProductBinding(component, view);
                                                                                                    }
                                                                                                    throw new IllegalArgumentException("The tag for fragment_dd_product is invalid. Received: " + tag);
                                                                                                  }
                                                                                                  case  197: {
                                                                                                      if ("layout/fragment_demand_list_0".equals(tag)) {
                                                                                                        return new FragmentDemandListBinding(component, view);
                                                                                                      }
                                                                                                      throw new IllegalArgumentException("The tag for fragment_demand_list is invalid. Received: " + tag);
                                                                                                    }
                                                                                                    case  198: {
                                                                                                        if ("layout/fragment_discuss_answer_0".equals(tag)) {
                                                                                                          // fragment_discuss_answer builds SelectBinding, and
                                                                                                          // fragment_discuss_problem at 199 builds
                                                                                                          // TicketSelectBinding. The two discuss layouts use
                                                                                                          // unrelated classes.
                                                                                                          return new SelectBinding(component, view);
                                                                                                        }
                                                                                                        throw new IllegalArgumentException("The tag for fragment_discuss_answer is invalid. Received: " + tag);
                                                                                                      }
                                                                                                      case  199: {
                                                                                                          if ("layout/fragment_discuss_problem_0".equals(tag)) {
                                                                                                            return new TicketSelectBinding(component, view);
                                                                                                          }
                                                                                                          throw new IllegalArgumentException("The tag for fragment_discuss_problem is invalid. Received: " + tag);
                                                                                                        }
                                                                                                        // 200 is the last id handled in this method. An id
                                                                                                        // of 201 or more skips every case and returns null
                                                                                                        // below.
                                                                                                        case  200: {
                                                                                                            if ("layout/fragment_empoly_dialog_0".equals(tag)) {
                                                                                                              return new FragmentEmpolyDialogBinding2(component, view);
                                                                                                            }
                                                                                                            throw new IllegalArgumentException("The tag for fragment_empoly_dialog is invalid. Received: " + tag);
                                                                                                          }
    }
    // Every int outside 151 to 200 ends here, including zero, negative values and 201. It returns
    // null rather than throwing, so a caller must check for null before using the result. A
    // matching id with a wrong tag never gets here; it throws inside its case.
    return null;
  }
}
