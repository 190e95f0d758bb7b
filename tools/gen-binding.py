#!/usr/bin/env python3
"""Data binding helper: what the data binding compiler would write for one layout.

usage (from the project root):
  tools/gen-binding.py layout BINDING [--layout NAME] [--force]
      Writes src/main/res/layout/NAME.xml for the abstract binding BINDING (or for an Impl class).
      Where an Impl class exists (a concrete class extending BINDING, under any name), the layout
      follows that Impl: slot 0 is the root, tagged layout/NAME_0; slots in sViewsWithIds get
      their R.id; every other slot is tagged binding_N. View classes come from the Impl's casts.
  tools/gen-binding.py impl BINDING [--layout NAME] [--bound f1,f2] [--force]
      Writes <BINDING>Impl.java (generated style) and its layout, if no Impl exists yet. Views
      named in --bound carry binding expressions (tag binding_N); the others are found by id.
      executeBindings is left with the variables read: fill in the expressions by hand.
  tools/gen-binding.py add LAYOUT [--impl CLASS]
      Puts LAYOUT's three blocks into com/vallavel/gaogao/DataBinderMapperImpl.java after its
      comment lines: the layout id lookup, the case in getDataBinder and the tag lookup. The Impl
      class is the one named on the layout's comment line in the switch (or --impl).
  tools/gen-binding.py plain LAYOUT FILE... [--force]
      Writes a layout inflated without data binding, with the views FILE... look up by R.id (class
      from their casts; View where none is found).
  tools/gen-binding.py remove LAYOUT
      Takes LAYOUT's blocks out of the mapper again (e.g. when its Impl has to go back on left-out.txt).
  tools/gen-binding.py status [--delete-merged]
      Lists which layouts stand in the merged mapper and which pieces (DataBinderMapperImpl.N.java)
      still hold layouts that do not; --delete-merged deletes the pieces with none left (and their
      left-out.txt lines).
"""
import argparse, os, re, sys

JAVA = 'src/main/java/'
DB_DIRS = ['com/vallavel/gaogao/databinding/', 'com/torverio/base/databinding/']
RES_LAYOUT = 'src/main/res/layout/'
MAPPER = JAVA + 'com/vallavel/gaogao/DataBinderMapperImpl.java'

# View classes that may hold child views in a generated layout, and those that hold only one.
GROUPS = {'LinearLayout', 'FrameLayout', 'RelativeLayout', 'ConstraintLayout', 'CoordinatorLayout',
          'AppBarLayout', 'CollapsingToolbarLayout', 'QMUIRoundLinearLayout', 'QMUIRoundFrameLayout',
          'QMUIRoundRelativeLayout', 'QMUILinearLayout', 'QMUIFrameLayout', 'QMUIRelativeLayout',
          'QMUIConstraintLayout', 'LinearLayoutCompat', 'CardView', 'MaterialCardView', 'RadioGroup',
          'TableLayout', 'GridLayout', 'NestedScrollView', 'ScrollView', 'HorizontalScrollView',
          'SwipeRefreshLayout', 'SmartRefreshLayout', 'DrawerLayout', 'Toolbar', 'ViewGroup'}
SINGLE = {'NestedScrollView', 'ScrollView', 'HorizontalScrollView', 'SwipeRefreshLayout',
          'SmartRefreshLayout', 'MaxHeightScrollView'}
SIMPLE_PKGS = ('android.widget.', 'android.webkit.', 'android.view.')


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def write(path, text, force=False):
    if os.path.exists(path) and not force:
        sys.exit(f'{path} exists (use --force to overwrite)')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)
    print('wrote', path)


def left_out():
    return {l.split('#', 1)[0].strip() for l in open('left-out.txt', encoding='utf-8')} - {''}


class Java:
    """The parts of a binding class the tool reads."""

    def __init__(self, rel):
        self.rel = rel
        self.text = read(JAVA + rel)
        m = re.search(r'public\s+(abstract\s+)?class\s+(\w+)\s+extends\s+([\w.]+)', self.text)
        self.abstract, self.name, self.sup = bool(m.group(1)), m.group(2), m.group(3).split('.')[-1]
        self.imports = dict((i.split('.')[-1], i) for i in re.findall(r'^import\s+([\w.]+);', self.text, re.M))
        self.pkg = re.search(r'^package\s+([\w.]+);', self.text, re.M).group(1)

    def fqn(self, simple):
        if '.' in simple:
            return simple
        if simple in self.imports:
            return self.imports[simple]
        if simple == 'View':
            return 'android.view.View'
        if os.path.exists(JAVA + self.pkg.replace('.', '/') + '/' + simple + '.java'):
            return self.pkg + '.' + simple
        return 'android.widget.' + simple

    def layouts(self):
        return sorted(set(re.findall(r'R\.layout\.(\w+)', self.text)))

    def ctor_fields(self):
        """(type, name) of the views the abstract binding's constructor takes, in order."""
        m = re.search(r'protected\s+' + self.name + r'\s*\((.*?)\)\s*\{', self.text, re.S)
        params = [re.sub(r'@\w+(\([^)]*\))?\s+', '', p).strip() for p in m.group(1).split(',')] if m else []
        return [tuple(p.rsplit(None, 1)) for p in params[3:] if p]

    def variables(self):
        """(setter, type, field) of the abstract binding's variables."""
        out = []
        fields = re.findall(r'protected\s+([\w.<>, ?]+?)\s+(\w+)\s*;', self.text)
        for setter, typ in re.findall(r'public\s+abstract\s+void\s+(set\w+)\s*\(\s*(?:@\w+\s+)?([\w.<>, ?]+?)\s+\w+\s*\)', self.text):
            cands = [f for t, f in fields if t.split('.')[-1] == typ.split('.')[-1]]
            want = 'm' + setter[3:]
            field = want if want in cands else (setter[3].lower() + setter[4:] if (setter[3].lower() + setter[4:]) in cands else (cands[0] if cands else None))
            out.append((setter, typ, field))
        if not out:
            # No abstract setters: the variables are the protected non-view fields (mVm -> setVm).
            views = {n for _, n in self.ctor_fields()}
            for typ, field in fields:
                if field not in views:
                    base = field[1:] if re.match(r'm[A-Z]', field) else field
                    out.append(('set' + base[0].upper() + base[1:], typ, field))
        return out


def all_bindings():
    out = {}
    for d in DB_DIRS:
        for f in sorted(os.listdir(JAVA + d)):
            if f.endswith('.java') and f.count('.') == 1:
                j = Java(d + f)
                out[j.name] = j
    return out


def find_impl(bindings, name):
    """The abstract binding and its Impl (or None) for a class name that is either."""
    if name not in bindings:
        sys.exit(f'no binding class {name} under ' + ' or '.join(DB_DIRS))
    j = bindings[name]
    if not j.abstract:
        return bindings.get(j.sup), j
    impls = [b for b in bindings.values() if not b.abstract and b.sup == name]
    named = mapper_impls()
    impls = [b for b in impls if b.name in named] or impls
    if len(impls) > 1:
        print('several Impl classes extend', name, ':', ', '.join(b.name for b in impls), '- using', impls[0].name)
    return j, (impls[0] if impls else None)


def mapper_impls():
    """The Impl classes named on the mapper's comment lines."""
    if not os.path.exists(MAPPER):
        return set()
    return set(re.findall(r'^\s*// \d+ \w+ -> (\w+)', read(MAPPER), re.M))


def layout_of(abstract, impl, given):
    if given:
        return given
    for j in (abstract, impl):
        if j and j.layouts():
            return j.layouts()[0]
    if os.path.exists(MAPPER):
        names = {abstract.name + 'Impl'} | ({impl.name} if impl else set())
        for layout, cls in re.findall(r'^\s*// \d+ (\w+) -> (\w+)$', read(MAPPER), re.M):
            if cls in names:
                return layout
    sys.exit('which layout? pass --layout NAME')


def code_ids():
    """R.id names the code uses, to spell a view's id as the code does."""
    ids = set()
    for d, _, files in os.walk(JAVA):
        for f in files:
            if f.endswith(('.java', '.kt')):
                ids.update(re.findall(r'R\.id\.(\w+)', read(os.path.join(d, f))))
    return ids


def id_for(field, ids):
    snake = re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', field).lower()
    for cand in (field, snake):
        if cand in ids:
            return cand
    return snake


def is_group(fqn):
    simple = fqn.split('.')[-1]
    if simple in GROUPS or simple in SINGLE:
        return True
    path = JAVA + fqn.replace('.', '/') + '.java'
    for root in (path, 'stubs/java/' + fqn.replace('.', '/') + '.java'):
        if os.path.exists(root):
            m = re.search(r'class\s+' + simple + r'\b[^{]*?extends\s+([\w.]+)', read(root))
            return bool(m) and is_group(m.group(1))
    kt = JAVA + fqn.replace('.', '/') + '.kt'
    if os.path.exists(kt):
        m = re.search(r'class\s+' + simple + r'\b[^{]*?:\s*([\w.]+)\s*\(', read(kt))
        return bool(m) and is_group(m.group(1))
    return False


def slots_from_impl(abstract, impl, ids):
    """slot -> (fqn, field or None, id or None, tagged) as the Impl's constructor expects."""
    t = impl.text
    with_ids = {int(n): i for i, n in re.findall(r'\w+\.put\(\s*R\.id\.(\w+)\s*,\s*(\d+)\s*\)', t)}
    count = int(re.search(r'\w+\(\s*\w+\s*,\s*\w+\s*,\s*(\d+)\s*,\s*\w+\s*,\s*\w+\s*\)', t).group(1))
    sup = re.search(r'super\s*\(\s*\w+\s*,\s*\w+\s*,\s*\d+\s*(.*?)\)\s*;', t, re.S).group(1)
    casts = re.findall(r'\(\s*([\w.]+)\s*\)\s*\w+\s*\[\s*(\d+)\s*\]', sup)
    fields = [f for _, f in abstract.ctor_fields()] if abstract else []
    slots = {}
    for k, (typ, n) in enumerate(casts):
        slots[int(n)] = [impl.fqn(typ), fields[k] if k < len(fields) else None]
    for field, typ, n in re.findall(r'this\.(\w+)\s*=\s*\(\s*([\w.]+)\s*\)\s*\w+\s*\[\s*(\d+)\s*\]', t):
        slots.setdefault(int(n), [impl.fqn(typ), None])
    out = {}
    for n in range(count):
        if n not in slots:
            continue
        fqn, field = slots[n]
        if n in with_ids:
            out[n] = (fqn, field, with_ids[n], False)
        else:
            out[n] = (fqn, field, id_for(field, ids) if field else None, n != 0)
    return out


def xml_for(layout, slots):
    item = not layout.startswith(('activity_', 'fragment_'))
    root_fqn = slots[0][0] if 0 in slots else 'android.widget.LinearLayout'
    lines = ['<?xml version="1.0" encoding="utf-8"?>']

    def tag(fqn):
        return fqn.split('.')[-1] if fqn.startswith(SIMPLE_PKGS) and fqn.count('.') == 2 else fqn

    def attrs(n, fqn, root=False):
        a = []
        if root:
            a.append('xmlns:android="http://schemas.android.com/apk/res/android"')
        s = slots.get(n)
        if s and s[2]:
            a.append(f'android:id="@+id/{s[2]}"')
        a.append('android:layout_width="match_parent"' if root or fqn.split('.')[-1] in GROUPS | SINGLE
                 or 'Recycler' in fqn or 'Pager' in fqn else 'android:layout_width="wrap_content"')
        fill = not root and (fqn.split('.')[-1] in SINGLE or re.search(r'Recycler|ListView|GridView|Pager', fqn))
        if root:
            a.append('android:layout_height="match_parent"' if not item else 'android:layout_height="wrap_content"')
        elif fill and (indent_of.get(n) == 4 and 'LinearLayout' in root_fqn or indent_of.get(n) == 8 and wrap_box[0]):
            a += ['android:layout_height="0dp"', 'android:layout_weight="1"']
        else:
            a.append('android:layout_height="match_parent"' if fill else 'android:layout_height="wrap_content"')
        if fqn.split('.')[-1] in ('LinearLayout', 'QMUIRoundLinearLayout', 'QMUILinearLayout', 'LinearLayoutCompat'):
            a.append('android:orientation="vertical"')
        if root:
            a.append(f'android:tag="layout/{layout}_0"')
        elif s and s[3]:
            a.append(f'android:tag="binding_{n}"')
        return a

    indent_of = {}
    wrap_box = [False]

    def elem(indent, n, fqn, root=False, children=None):
        indent_of[n] = indent
        pad = ' ' * indent
        a = attrs(n, fqn, root)
        head = f'{pad}<{tag(fqn)}\n' + '\n'.join(f'{pad}    {x}' for x in a)
        if not children:
            return [head + ' />']
        return [head + '>'] + children + [f'{pad}</{tag(fqn)}>']

    kids = [n for n in sorted(slots) if n != 0]
    # A refresh or scroll container holds the list (or else the layout) that the code puts in it.
    inside = {}
    for n in kids:
        if slots[n][0].split('.')[-1] in SINGLE:
            free = [k for k in kids if k != n and k not in inside and k not in inside.values()
                    and slots[k][0].split('.')[-1] not in SINGLE]
            pick = [k for k in free if re.search(r'Recycler|ListView|GridView|WebView', slots[k][0])] \
                or [k for k in free if k > n and re.search(r'Layout$', slots[k][0])][:1]
            if pick:
                inside[n] = pick[0]
    body = []
    linear = root_fqn.split('.')[-1] in ('LinearLayout', 'QMUIRoundLinearLayout', 'QMUILinearLayout', 'LinearLayoutCompat')
    # Views stack in a vertical LinearLayout: the root's own, or one inside any other root.
    wrap = root_fqn.split('.')[-1] in SINGLE or (not linear and len([n for n in kids if n not in inside.values()]) > 1)
    pad = 8 if wrap else 4
    wrap_box[0] = wrap and root_fqn.split('.')[-1] not in SINGLE
    for n in kids:
        if n in inside.values():
            continue
        inner = elem(pad + 4, inside[n], slots[inside[n]][0]) if n in inside else []
        body += elem(pad, n, slots[n][0], children=inner)
    if body and wrap:
        body = ['    <LinearLayout', '        android:layout_width="match_parent"',
                '        android:layout_height="%s"' % ('wrap_content' if item or root_fqn.split('.')[-1] in SINGLE else 'match_parent'),
                '        android:orientation="vertical">'] \
            + body + ['    </LinearLayout>']
    if body and not is_group(root_fqn):
        print(f'warning: root {root_fqn} is not known as a ViewGroup, yet {len(kids)} views go in it')
    lines += elem(0, 0, root_fqn, root=True, children=body)
    return '\n'.join(lines) + '\n'


def cmd_layout(a):
    bindings = all_bindings()
    abstract, impl = find_impl(bindings, a.binding)
    layout = layout_of(abstract, impl, a.layout)
    ids = code_ids()
    if impl:
        print(f'{a.binding}: Impl is {impl.name} ({impl.rel}); layout {layout} follows its slots')
        slots = slots_from_impl(abstract, impl, ids)
    else:
        slots = slots_for_new(abstract, ids, a.bound)[0]
    write(RES_LAYOUT + layout + '.xml', xml_for(layout, slots), a.force)


def slots_for_new(abstract, ids, bound):
    """Slots for an Impl still to be written: root 0 (its own view), bound fields tagged, then ids."""
    fields = abstract.ctor_fields()
    bound = [f for f in (bound.split(',') if bound else []) if f]
    order = [f for f in fields if f[1] in bound] + [f for f in fields if f[1] not in bound]
    slots = {0: ('android.widget.LinearLayout', None, None, False)}
    kinds = [t.split('.')[-1] for t, _ in fields]
    for n, (typ, name) in enumerate(order, 1):
        vid = id_for(name, ids)
        # The list, refresh and tab base classes find these by id (R.id.recycler_view, refresh_layout, tabs, view_pager).
        for kind, base_id in (('RecyclerView', 'recycler_view'), ('SwipeRefreshLayout', 'refresh_layout'),
                              ('QMUITabSegment', 'tabs'), ('QMUIViewPager', 'view_pager'), ('ViewPager', 'view_pager')):
            if typ.split('.')[-1] == kind and kinds.count(kind) == 1:
                vid = base_id
        slots[n] = (abstract.fqn(typ), name, vid, name in bound)
    return slots, order


def role(setter, typ):
    simple = typ.split('.')[-1].split('<')[0]
    if simple in ('Integer', 'int') and setter == 'setPosition':
        return 'position'
    if re.search(r'(ViewModel|VModel|Model|Presenter|Handler)$', simple) and not simple.endswith('Bean'):
        return 'viewModel'
    return 'item'


def cmd_impl(a):
    bindings = all_bindings()
    abstract, impl = find_impl(bindings, a.binding)
    if impl:
        sys.exit(f'{a.binding} already has its Impl: {impl.name} ({impl.rel}). '
                 f'Write only its layout: tools/gen-binding.py layout {a.binding}')
    layout = layout_of(abstract, None, a.layout)
    ids = code_ids()
    slots, order = slots_for_new(abstract, ids, a.bound)
    name = abstract.name + 'Impl'
    vars_ = abstract.variables()
    roles = [role(s, t) for s, t, _ in vars_]
    if len(set(roles)) < len(roles):
        print('note: several variables share a role; BR ids taken from their own names:', [s for s, _, _ in vars_])
        roles = [s[3].lower() + s[4:] for s, _, _ in vars_]
    n_slots = len(order) + 1
    full = 1 << len(vars_)
    imports = {'android.util.SparseIntArray', 'android.view.View', 'androidx.annotation.NonNull',
               'androidx.annotation.Nullable', 'androidx.databinding.DataBindingComponent',
               'androidx.databinding.ViewDataBinding', abstract.pkg.rsplit('.', 1)[0] + '.BR'
               if abstract.pkg.startswith('com.vallavel') else 'com.torverio.base.BR',
               ('com.vallavel.gaogao.R' if abstract.pkg.startswith('com.vallavel') else 'com.torverio.base.R')}
    for typ, _ in order:
        imports.add(abstract.fqn(typ))
    for _, typ, _ in vars_:
        base = typ.split('<')[0]
        if base not in ('Integer', 'String', 'Boolean', 'Long', 'int', 'Object'):
            imports.add(abstract.fqn(base))
    o = [f'package {abstract.pkg};', '']
    o += [f'import {i};' for i in sorted(imports) if not i.startswith(abstract.pkg + '.') or i.count('.') > abstract.pkg.count('.') + 1]
    o += ['', f'public class {name} extends {abstract.name} {{', '',
          '    @Nullable',
          '    private static final ViewDataBinding.IncludedLayouts sIncludes = null;',
          '    @Nullable',
          '    private static final SparseIntArray sViewsWithIds;',
          '    static {',
          '        sViewsWithIds = new SparseIntArray();']
    for n in range(1, n_slots):
        if not slots[n][3]:
            o.append(f'        sViewsWithIds.put(R.id.{slots[n][2]}, {n});')
    o += ['    }', '    // views', '    @NonNull', '    private final android.widget.LinearLayout mboundView0;',
          '    // variables', '    // values', '    // listeners', '    // Inverse Binding Event Handlers', '',
          f'    public {name}(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {{',
          f'        this(bindingComponent, root, mapBindings(bindingComponent, root, {n_slots}, sIncludes, sViewsWithIds));',
          '    }', '',
          f'    private {name}(DataBindingComponent bindingComponent, View root, Object[] bindings) {{',
          '        super(bindingComponent, root, 0']
    by_field = {slots[n][1]: n for n in range(1, n_slots)}
    for typ, fname in abstract.ctor_fields():
        o.append(f'            , ({typ}) bindings[{by_field[fname]}]')
    o += ['            );', '        this.mboundView0 = (android.widget.LinearLayout) bindings[0];',
          '        this.mboundView0.setTag(null);']
    for n in range(1, n_slots):
        if slots[n][3]:
            o.append(f'        this.{slots[n][1]}.setTag(null);')
    o += ['        setRootTag(root);', '        // listeners', '        invalidateAll();', '    }', '',
          '    @Override', '    public void invalidateAll() {', '        synchronized(this) {',
          f'                mDirtyFlags = 0x{full:x}L;', '        }', '        requestRebind();', '    }', '',
          '    @Override', '    public boolean hasPendingBindings() {', '        synchronized(this) {',
          '            if (mDirtyFlags != 0) {', '                return true;', '            }', '        }',
          '        return false;', '    }', '',
          '    @Override', '    public boolean setVariable(int variableId, @Nullable Object variable)  {',
          '        boolean variableSet = true;']
    for k, ((setter, typ, _), r) in enumerate(zip(vars_, roles)):
        o += [f'        {"if" if k == 0 else "else if"} (BR.{r} == variableId) {{',
              f'            {setter}(({typ}) variable);', '        }']
    o += ['        else {' if vars_ else '        {', '            variableSet = false;', '        }',
          '            return variableSet;', '    }', '']
    for k, ((setter, typ, field), r) in enumerate(zip(vars_, roles)):
        arg = setter[3:]
        o += [f'    public void {setter}(@Nullable {typ} {arg}) {{', f'        this.{field} = {arg};',
              '        synchronized(this) {', f'            mDirtyFlags |= 0x{1 << k:x}L;', '        }',
              f'        notifyPropertyChanged(BR.{r});', '        super.requestRebind();', '    }', '']
    o += ['    @Override', '    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {',
          '        switch (localFieldId) {', '        }', '        return false;', '    }', '',
          '    @Override', '    protected void executeBindings() {', '        long dirtyFlags = 0;',
          '        synchronized(this) {', '            dirtyFlags = mDirtyFlags;', '            mDirtyFlags = 0;',
          '        }']
    for setter, typ, field in vars_:
        local = field[1].lower() + field[2:] if re.match(r'm[A-Z]', field) else field
        o.append(f'        {typ} {local} = this.{field};')
    o += ['        // TODO: the expressions the layout would hold (then "// batch finished"), e.g.',
          '        // if ((dirtyFlags & 0x..L) != 0) { TextViewBindingAdapter.setText(this.tvTitle, item.getTitle()); }',
          '    }', '    // Listener Stub Implementations', '    // callback impls', '    // dirty flag',
          f'    private  long mDirtyFlags = 0xffffffffffffffffL;', '    /* flag mapping']
    for k, (setter, _, _) in enumerate(vars_):
        o.append(f'        flag {k} (0x{1 << k:x}L): {setter[3].lower() + setter[4:]}')
    o += [f'        flag {len(vars_)} (0x{full:x}L): null', '    flag mapping end*/', '    //end', '}', '']
    write(JAVA + os.path.dirname(abstract.rel) + '/' + name + '.java', '\n'.join(o), a.force)
    write(RES_LAYOUT + layout + '.xml', xml_for(layout, slots), a.force)
    print(f'next: fill executeBindings, then tools/gen-binding.py add {layout}')


def mapper_sections(text):
    """Line ranges of the three tables (and the View[] switch) in the merged mapper."""
    lines = text.split('\n')
    sec = {}
    for i, l in enumerate(lines):
        if 'static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP' in l:
            sec['ids'] = i
        elif 'View view, int layoutId)' in l:
            sec['switch'] = i
        elif 'View[] views, int layoutId)' in l:
            sec['views'] = i
        elif 'class InnerLayoutIdLookup' in l:
            sec['tags'] = i
    return lines, sec


def cmd_add(a):
    text = read(MAPPER)
    lines, sec = mapper_sections(text)
    L = a.layout
    const = 'LAYOUT_' + L.replace('_', '').upper()
    m = re.search(r'^\s*private static final int ' + const + r' = (\d+);', text, re.M)
    if not m:
        sys.exit(f'{L} has no code in {MAPPER}')
    code = m.group(1)
    anchor = re.search(r'^\s*// ' + code + ' ' + L + r' -> (\w+)', text, re.M)
    impl = a.impl or anchor.group(1)
    if a.impl and anchor and anchor.group(1) != a.impl:
        print(f'note: the comment line names {anchor.group(1)}; using {a.impl}')
    path = None
    for d in DB_DIRS:
        if os.path.exists(JAVA + d + impl + '.java'):
            path = d + impl + '.java'
    if not path:
        sys.exit(f'{impl}.java does not exist yet (tools/gen-binding.py impl <abstract binding>)')
    if path in left_out():
        sys.exit(f'{path} is still in left-out.txt: bring it into the build first')
    if not os.path.exists(RES_LAYOUT + L + '.xml'):
        print(f'warning: {RES_LAYOUT}{L}.xml does not exist yet')
    if re.search(r'\b' + const + r'\b[^\n]*\n\s*if \(', text):
        sys.exit(f'{L} already stands in the mapper')
    multi = re.search(impl + r'\s*\(\s*\w+\s+\w+\s*,\s*View\[\]', read(JAVA + path)) is not None
    form = 'views' if multi else 'view'
    blocks = {
        'ids': (r'^    // ' + code + ' ' + L + '$', [f'    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.{L}, {const});']),
        'switch' if not multi else 'views': (r'^        // ' + code + ' ' + L + ' -> ', [
            f'        case  {const}: {{',
            f'          if ("layout/{L}_0".equals(tag)) {{',
            f'            return new {path[:-5].replace("/", ".")}(component, {form});',
            '          }',
            f'          throw new IllegalArgumentException("The tag for {L} is invalid. Received: " + tag);',
            '        }']),
        'tags': (r'^      // ' + code + ' layout/' + L + '_0$', [f'      sKeys.put("layout/{L}_0", R.layout.{L});']),
    }
    order = sorted(sec.items(), key=lambda x: x[1])
    ends = {k: (order[i + 1][1] if i + 1 < len(order) else len(lines)) for i, (k, _) in enumerate(order)}
    inserts = []
    for k, (pat, block) in blocks.items():
        hit = [i for i in range(sec[k], ends[k]) if re.match(pat, lines[i])]
        if not hit:
            sys.exit(f'no comment line for {L} in the {k} table')
        inserts.append((hit[0], block))
    for at, block in sorted(inserts, reverse=True):
        lines[at + 1:at + 1] = block
    with open(MAPPER, 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines))
    print(f'{L} ({code}) -> {impl} added to the mapper')


def cmd_status(a):
    text = read(MAPPER)
    merged = set(re.findall(r'"layout/(\w+)_0"\.equals', text))
    none = set(re.findall(r'^\s*// \d+ (\w+) -> no binding', text, re.M))
    print(f'merged mapper: {len(merged)} layouts in, {len(none)} with no binding')
    base = JAVA + 'com/vallavel/gaogao/'
    lo = left_out()
    for f in sorted(os.listdir(base)):
        m = re.match(r'DataBinderMapperImpl\.(\d+)\.java$', f)
        if not m:
            continue
        t = read(base + f)
        layouts = set(re.findall(r'"layout/(\w+)_0"', t)) | set(re.findall(r'R\.layout\.(\w+)', t))
        rest = sorted(layouts - merged - none)
        print(f'{f}: {len(layouts) - len(rest)}/{len(layouts)} in' + (': still ' + ' '.join(rest[:8]) + (' ...' if len(rest) > 8 else '') if rest else ' - all in'))
        if not rest and a.delete_merged:
            os.remove(base + f)
            rel = 'com/vallavel/gaogao/' + f
            keep = [l for l in open('left-out.txt', encoding='utf-8') if l.strip() != rel]
            open('left-out.txt', 'w', encoding='utf-8').writelines(keep)
            print('deleted', rel)


def cmd_remove(a):
    """Takes LAYOUT's blocks out of the merged mapper again (its comment lines stay)."""
    text = read(MAPPER)
    L = a.layout
    const = 'LAYOUT_' + L.replace('_', '').upper()
    new = text.replace(f'    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.{L}, {const});\n', '')
    new = re.sub(r'        case  ' + const + r': \{\n.*?\n        \}\n', '', new, count=2, flags=re.S)
    new = new.replace(f'      sKeys.put("layout/{L}_0", R.layout.{L});\n', '')
    if new == text:
        sys.exit(f'{L} does not stand in the mapper')
    with open(MAPPER, 'w', encoding='utf-8') as f:
        f.write(new)
    print(f'{L} taken out of the mapper')


def id_types(text):
    """R.id names a source file looks up, in order, with the view class it treats each as."""
    out = {}
    for m in re.finditer(r'R\.id\.(\w+)', text):
        name = m.group(1)
        s = text[max(0, m.start() - 200):m.end() + 60]
        after = text[m.end():m.end() + 60]
        typ = None
        before = s[:s.rfind('R.id.' + name)]
        generic_view = re.search(r'findViewById\s*<\s*View\s*>\s*\(\s*$', before)
        mm = re.search(r'(?:val|var)\s+\w+\s*:\s*([A-Z][\w.]*)\??\s*=\s*[\w.]*?(?:findViewById|getView)\s*\(\s*$', before)
        if mm:
            typ = mm.group(1)
        for pat in (r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()]*?(?:findViewById|getView|findView)\s*\(\s*$',
                    r'(?:findViewById|getView|findView)\s*<\s*([A-Z][\w.]*)\s*>\s*\(\s*$'):
            mm = re.search(pat, before)
            if mm and mm.group(1) != 'View' and not typ:
                typ = mm.group(1)
        mm = re.match(r'\s*\)\s*as\??\s*([A-Z][\w.]*)', after)
        if not typ and mm:
            typ = mm.group(1)
        if not typ:
            mm = re.search(r'([\w.]+)\s*=\s*(?:\([\w.]+\)\s*)?[\w.()]*?(?:findViewById|getView|findView)\s*(?:<[^>]*>)?\s*\(\s*$', s[:s.rfind('R.id.' + name)])
            if mm:
                parts = mm.group(1).split('.')
                var = parts[-2] if parts[-1] == 'element' and len(parts) > 1 else parts[-1]
                d = re.search(r'ObjectRef<\s*([A-Z][\w.]*)\s*>\s*' + var + r'\b', text) or re.search(r'\b([A-Z][\w.]*)(?:<[^>]*>)?\s+' + var + r'\s*[;=)]', text) \
                    or re.search(r'(?:var|val)\s+' + var + r'\s*:\s*([A-Z][\w.]*)', text)
                if d:
                    typ = d.group(1)
        if not typ:
            mm = re.search(r'\.(setText|setTextColor|setImageResource|setImageDrawable)\s*\(\s*$', s[:s.rfind('R.id.' + name)])
            if mm:
                typ = 'ImageView' if 'Image' in mm.group(1) else 'TextView'
        if not typ and generic_view:
            typ = 'View'
        if typ or name not in out:
            out[name] = typ or out.get(name)
    return out


def cmd_plain(a):
    """A layout that is inflated without data binding: the views its code looks up by id."""
    ids, imports = {}, {}
    for f in a.files:
        text = read(f)
        imports.update(dict((i.split('.')[-1], i) for i in re.findall(r'^import\s+([\w.]+)', text, re.M)))
        for k, v in id_types(text).items():
            if v or k not in ids:
                ids[k] = v or ids.get(k)

    def fqn(s):
        if not s:
            return 'android.view.View'
        if '.' in s:
            return s
        if s in imports:
            return imports[s]
        return 'android.view.View' if s == 'View' else 'android.widget.' + s
    slots = {0: ('android.widget.LinearLayout', None, None, False)}
    for n, (k, v) in enumerate(ids.items(), 1):
        if not v:
            print(f'note: R.id.{k}: no class found in the code, written as View')
        slots[n] = (fqn(v), k, k, False)
    xml = xml_for(a.layout, slots).replace(f'\n    android:tag="layout/{a.layout}_0"', '')
    write(RES_LAYOUT + a.layout + '.xml', xml, a.force)


def main():
    if not os.path.exists('left-out.txt'):
        sys.exit('run from the project root')
    p = argparse.ArgumentParser(description=__doc__, formatter_class=argparse.RawDescriptionHelpFormatter)
    s = p.add_subparsers(dest='cmd', required=True)
    x = s.add_parser('layout'); x.add_argument('binding'); x.add_argument('--layout'); x.add_argument('--bound'); x.add_argument('--force', action='store_true')
    x = s.add_parser('impl'); x.add_argument('binding'); x.add_argument('--layout'); x.add_argument('--bound'); x.add_argument('--force', action='store_true')
    x = s.add_parser('add'); x.add_argument('layout'); x.add_argument('--impl')
    x = s.add_parser('remove'); x.add_argument('layout')
    x = s.add_parser('plain'); x.add_argument('layout'); x.add_argument('files', nargs='+'); x.add_argument('--force', action='store_true')
    x = s.add_parser('status'); x.add_argument('--delete-merged', action='store_true')
    a = p.parse_args()
    {'layout': cmd_layout, 'impl': cmd_impl, 'add': cmd_add, 'status': cmd_status, 'plain': cmd_plain, 'remove': cmd_remove}[a.cmd](a)


if __name__ == '__main__':
    main()
